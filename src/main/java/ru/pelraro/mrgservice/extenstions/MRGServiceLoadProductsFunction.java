/*
 * Forwards a list of strings from ActionScript to MRGSBilling. The first argument is a JSON
 * string, which MRGSJson parses into an MRGSList. Each element of that list is turned into a
 * string and the result goes to getProductsInfo, and the function returns null in every case.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;

import ru.pelraro.mrgservice.MRGSBilling;
import ru.pelraro.mrgservice.MRGSJson;
import ru.pelraro.mrgservice.MRGSList;

public class MRGServiceLoadProductsFunction implements FREFunction {
	private FREContext _context = null;

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs)
	{
		this._context = context;
		FREObject result = null;

		Log.i("MRGS_ANE", "MRGServiceLoadProductsFunction");

		try {
			// A missing first argument or a value that is not a string throws here, ending the
			// call before any billing request is made.
			String json = passedArgs[0].getAsString();
			MRGSList list = MRGSJson.listWithString(json);
			ArrayList<String> objects = new ArrayList<String>();
			// Each element is converted with toString, so a non-string entry is passed on in its
			// string form. An empty list still leads to getProductsInfo being called with an empty
			// list.
			for (Object item : list) {
				objects.add(item.toString());
			}
			MRGSBilling.instance().getProductsInfo(objects);
		} catch (Exception e) {
            e.printStackTrace();
        }

		return result;
	}
}
