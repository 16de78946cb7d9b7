/*
 * Forwards a metric built from four integer arguments to the metrics library and returns true, or
 * null if any argument is missing or is not an int.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSMetrics;

public class MRGServiceAddMetricFunction implements FREFunction{
	
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		FREObject result = null;
		
		try {
			// The argument order is fixed: metric id, value, level, object id.
			int metricId = passedArgs[0].getAsInt();
			int value = passedArgs[1].getAsInt();
			int level = passedArgs[2].getAsInt();
			int objectId = passedArgs[3].getAsInt();

			MRGSMetrics.addMetric(metricId, value, level, objectId);
			result = FREObject.newObject(true);
        } catch (Exception e){
                e.printStackTrace();
        }	
		
		return result;
	}
	 

    
	

}
