package c.g;

import org.json.JSONObject;

/** Stand-in for the push service's opened notification: a.a.e its data, b the action taken. */
public class ha {
    public final Notification a = new Notification();
    public final ga b = new ga();

    /**
     * Carries only data and action, unlike real payloads.
     */
    ha(JSONObject data, String buttonId) {
        a.a.e = data;
        b.a = buttonId == null ? ga.a_2.Opened : ga.a_2.ActionTaken;
        b.b = buttonId;
    }

    public static class Notification {
        public final Payload a = new Payload();
    }

    public static class Payload {
        public JSONObject e;
    }
}
