// Stand-in for the service SDK's MRGSServerData, whose answers come from the game's server. Here
// they come at once from the JSON object in the file named by the system property mrgs.serverData
// or mrgs.promoBanners, and are an empty map when the property is unset.
package ru.pelraro.mrgservice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MRGSServerData {
    private static final MRGSServerData INSTANCE = new MRGSServerData();

    public interface MRGSServerDataDelegate {
        void loadServerDataDidFinished(MRGSMap serverData);

        void loadPromoBannersDidFinished(MRGSMap promoBanners);
    }

    private MRGSServerDataDelegate delegate;

    public static MRGSServerData instance() {
        return INSTANCE;
    }

    void setDelegate(MRGSServerDataDelegate delegate) {
        this.delegate = delegate;
    }

    public void loadData() throws IOException {
        delegate.loadServerDataDidFinished(read("mrgs.serverData"));
    }

    public void loadPromoBanner() throws IOException {
        delegate.loadPromoBannersDidFinished(read("mrgs.promoBanners"));
    }

    public void bonusInformer(String bonusId) {
        MRGSLog.call("MRGSServerData", "bonusInformer", bonusId);
    }

    private static MRGSMap read(String property) throws IOException {
        String file = System.getProperty(property);
        if (file == null) {
            return new MRGSMap();
        }
        return MRGSJson.mapWithString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
