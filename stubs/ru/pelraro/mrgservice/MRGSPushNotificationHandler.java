// Stand-in for the service SDK's push handler: only the delegate interface; no push service here.
package ru.pelraro.mrgservice;

public class MRGSPushNotificationHandler {

    public interface MRGSPushNotificationDelegate {
        void clickOnNotification(int idNotify, String title, String msg, boolean isLocal);

        void receivedNotification(int idNotify, String title, String msg, boolean isLocal);
    }
}
