/*
 * Opens a fullscreen MRGSMyComSupportDialog on the context's activity. The dialog is built with
 * the string from the first argument, and a listener reports back to ActionScript. Errors arrive
 * as a "myComSupportDidReceiveError" status event carrying the exception's message and localized
 * message in JSON. Closing the dialog sends "myComSupportViewDidClosed" with "{}".
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.mrgservice.MRGSMyComSupportDialog;

public class MRGSOpenMyComSupportFunction implements FREFunction {

  @Override
  public FREObject call(FREContext context, FREObject[] args) {
    try {

      String secret = args[0].getAsString();
      MRGSMyComSupportDialog myComSupportDialog = new MRGSMyComSupportDialog(context.getActivity(), secret);
      myComSupportDialog.setListener(new MyComListener(context));
      myComSupportDialog.setFullscreen(true);
      myComSupportDialog.show();

    } catch (Exception exception) {
      // If building or showing the dialog fails, the error is only printed and no status event is
      // sent.
      exception.printStackTrace();
    }
    return null;
  }

  private class MyComListener implements MRGSMyComSupportDialog.MyComListener {

    private final FREContext mContext;

    private MyComListener(FREContext context) {
      mContext = context;
    }

    @Override
    public boolean onMyComSupportError(Exception e) {
      try {
        JSONObject json = new JSONObject();
        json.put("message", e.getMessage());
        json.put("localizedMessage", e.getLocalizedMessage());
        mContext.dispatchStatusEventAsync("myComSupportDidReceiveError", json.toString());
      } catch (JSONException ee) {
        ee.printStackTrace();
      }
      // Returns true to the dialog in every case, even when building the JSON failed and nothing
      // was dispatched.
      return true;
    }

    @Override
    public void onMyComSupportClose() {
      mContext.dispatchStatusEventAsync("myComSupportViewDidClosed", "{}");
    }
  }
}
