/*
 * Four setters each take a string name, key or title, paired with text, an int or a value.
 */
package app.api.callback;

public interface StringSetterCallback {
    void setTitleText(String title, String text);

    void setNamedInt(String name, int value);

    void setKeyValue(String key, String value);

    void setNameValue(String name, String value);
}
