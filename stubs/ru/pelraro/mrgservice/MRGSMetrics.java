// Stand-in for the service SDK's MRGSMetrics, which sends metrics to the service's server: logs them here.
package ru.pelraro.mrgservice;

public class MRGSMetrics {

    public static void addMetric(int metricId, int value, int level, int objectId) {
        MRGSLog.call("MRGSMetrics", "addMetric", metricId, value, level, objectId);
    }
}
