// Stand-in for the service SDK's MRGSSupport, which sends a message to the support server: logs it here.
package ru.pelraro.mrgservice;

public class MRGSSupport {

    public static void sendWithEMail(String email, String subject, String body) {
        MRGSLog.call("MRGSSupport", "sendWithEMail", email, subject, body);
    }
}
