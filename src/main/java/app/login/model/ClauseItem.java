package app.login.model;

import android.view.View;

/** A view added to the one-click sign-in page, e.g. an extra agreement the user must tick. */
public class ClauseItem {
    /**
     * LoginClickListener reads these: required and not checked makes a sign-in tap show the hint.
     */
    public boolean required;
    public boolean checked;
    public View view;
    public String text;
}
