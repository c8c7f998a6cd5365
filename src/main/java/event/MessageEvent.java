package event;

/**
 * An app-wide event on the EventBus: a code, an int argument and an optional object.
 */
public class MessageEvent {
    private final int code;
    private int arg;
    private Object data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, int arg) {
        this.code = code;
        this.arg = arg;
    }

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getArg() {
        return arg;
    }

    public Object getData() {
        return data;
    }
}
