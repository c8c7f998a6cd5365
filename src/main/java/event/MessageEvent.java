package event;

/**
 * An app-wide EventBus event: a code saying what happened, and its data if any.
 */
public class MessageEvent {
    private final int code;
    private final Object data;

    public MessageEvent(int code) {
        this(code, null);
    }

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /** The data as an int argument (0 when it is none). */
    public int getArg() {
        // Any data that is not an Integer, null included, reads as 0, so an argument of 0 cannot
        // be told from none.
        return data instanceof Integer ? (Integer) data : 0;
    }
}
