package app.login.widget;

/** How a custom view is placed on the one-click sign-in page (given with the view, not read yet). */
public interface CustomViewLayout {
}
