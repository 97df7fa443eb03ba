package app.api.callback;

/**
 * Mixes a text event, a four-string event, a range event and a boolean flag setter.
 */
public interface StringFlagCallback {
    void onText(String text);

    void onFourStrings(String previousValue, String previousLabel, String previousKey, String previousCategory);

    void onRangeSelected(String startCategory, String previousValue, int id, int pageNumber);

    void setFlag(String key, boolean textSize);
}
