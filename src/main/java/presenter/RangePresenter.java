/*
 * Single callback taking a length, an index and a value when a range changes.
 */
package presenter;

public interface RangePresenter {

    void onRangeChanged(int length,int index,int value);

}
