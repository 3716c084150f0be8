package c.g;

/** Stand-in for the push service's notification action: a its type, b the button id. */
public class ga {
    public a_2 a;
    public String b;

    public enum a_2 { Opened, ActionTaken }
}
