/*
 * Callback receiving the new first and last values when a range changes.
 */
package ui.keyboard;

public interface RangeListener {
    void onRangeChanged(int first, int last);
}
