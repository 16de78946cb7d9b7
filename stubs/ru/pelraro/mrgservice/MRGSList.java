// Stand-in for the service SDK's MRGSList: a plain ArrayList.
package ru.pelraro.mrgservice;

import java.util.ArrayList;

public class MRGSList extends ArrayList<Object> {
}
