package cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cloud.CloudServer.WEB;

/** The ad configuration route of the cloud stand-in: the seeded adverts of a device type. */
final class AdRoutes {

    private AdRoutes() {
    }

    static void install(CloudServer s) {
        s.route(WEB + "advert/config", c -> {
            List<Map<String, Object>> list = s.adverts.get(c.param("device_type"));
            return list == null ? new ArrayList<>() : list;
        });
    }
}
