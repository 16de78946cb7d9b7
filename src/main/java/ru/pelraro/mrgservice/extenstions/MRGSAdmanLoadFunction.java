/*
 * Loads an ad of the kind named by the first argument ("showcase", "fullscreen" or "interstitial")
 * on the last MRGSAdvertising instance, or on a new one made from the activity. Each load receives
 * a LoadDelegate bound to the calling context. When the ad library reports back, the delegate maps
 * the ad type to the same string and dispatches a JSON status event. ActionScript therefore learns
 * the result asynchronously from events, because the call itself returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.my.target.nativeads.banners.NativeAppwallBanner;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.mrgservice.MRGSAdvertising;

public class MRGSAdmanLoadFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext freContext, FREObject[] passedArgs)
    {
        try
        {
            MRGSAdvertising advertising = MRGSAdvertising.getLastInstance();
            if (advertising == null)
            {
                advertising = MRGSAdvertising.createInstance(freContext.getActivity());
            }

            String type = passedArgs[0].getAsString();
            if ("showcase".equals(type))
            {
                advertising.loadShowcase(new LoadDelegate(freContext));
            }
            else if ("fullscreen".equals(type))
            {
                advertising.loadFullscreen(new LoadDelegate(freContext));
            }
            else if ("interstitial".equals(type))
            {
                advertising.loadInterstitial(new LoadDelegate(freContext));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the enum back to the string the ActionScript side uses; a constant not listed here
     * leaves null, and JSONObject.put with a null value leaves "type" out of the payload.
     */
    private static String getTypeString(MRGSAdvertising.AdvertisingType type)
    {
        String typeString = null;
        switch (type)
        {
            case SHOWCASE:
                typeString = "showcase";
                break;
            case FULLSCREEN:
                typeString = "fullscreen";
                break;
            case INTERSTITIAL:
                typeString = "interstitial";
                break;
        }
        return typeString;
    }

    /**
     * A new delegate is made for each load and holds the FREContext, so its callbacks dispatch to
     * the context that requested that load.
     */
    private class LoadDelegate implements MRGSAdvertising.LoadDelegate
    {
        private final FREContext mContext;

        private LoadDelegate(FREContext context)
        {
            mContext = context;
        }

        @Override
        public void onLoadComplete(MRGSAdvertising.AdvertisingType type, boolean isEmpty, List<NativeAppwallBanner> ad)
        {
            String typeString = getTypeString(type);
            try
            {
                JSONObject json = new JSONObject();
                json.put("type", typeString);
                // isEmpty is sent as the string "true" or "false" under "notification", e.g.
                // {"type":"showcase","notification":"false"} for a filled showcase; the banner
                // list is not forwarded.
                json.put("notification", isEmpty ? "true" : "false");
                mContext.dispatchStatusEventAsync("admanOnLoadComplete", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onViewComplete(MRGSAdvertising.AdvertisingType type)
        {
            String typeString = getTypeString(type);
            try
            {
                JSONObject json = new JSONObject();
                json.put("type", typeString);
                // The payload carries only the type, e.g. {"type":"fullscreen"}.
                mContext.dispatchStatusEventAsync("admanOnViewComplete", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onNoAd(MRGSAdvertising.AdvertisingType type)
        {
            String typeString = getTypeString(type);
            try
            {
                JSONObject json = new JSONObject();
                json.put("type", typeString);
                // ActionScript tells this case apart from a completed load only by the event code
                // "admanOnNoAd".
                mContext.dispatchStatusEventAsync("admanOnNoAd", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Video completion is received but produces no event for ActionScript.
         */
        @Override
        public void onVideoComplete(MRGSAdvertising.AdvertisingType type)
        {

        }
    }
}
