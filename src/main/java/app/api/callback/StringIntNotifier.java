package app.api.callback;

/**
 * Reports a url with an int index.
 */
public interface StringIntNotifier {
    void onStringInt(String resourceUrl, int index);
}
