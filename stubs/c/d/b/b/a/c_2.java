package c.d.b.b.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad network's ad request: what a load takes, the test devices it names. */
public class c_2 {
    public final Data a;

    c_2(Data a) {
        this.a = a;
    }

    public static class Data {
        public final List<String> testDevices = new ArrayList<>();

        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    /** The request's builder. */
    public static class a_2 {
        public final Data a = new Data();

        public c_2 a() {
            return new c_2(a);
        }
    }
}
