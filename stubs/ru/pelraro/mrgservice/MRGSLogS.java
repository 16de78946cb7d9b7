// Stand-in for the service SDK's MRGSLogS, which sends log lines to the service's server: logs them here.
package ru.pelraro.mrgservice;

public class MRGSLogS {

    public static void send(String message) {
        MRGSLog.call("MRGSLogS", "send", message);
    }
}
