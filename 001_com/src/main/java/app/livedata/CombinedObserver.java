/*
 * Observes one of the two sources of a CombinedLiveData, and sourceIndex records which one. Both
 * branches bump the shared delivery counter on the combined object. Once the counter reaches two,
 * they push the combiner's result over both sources' current values into the combined LiveData.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.livedata.CombinedLiveData;

public final class CombinedObserver implements Observer<Object> {

    /**
     * Index 0 takes the first branch, and any other value takes the default branch, whose body is
     * identical.
     */
    public final int sourceIndex;
    public final CombinedLiveData combined;

    public CombinedObserver(CombinedLiveData combined, int sourceIndex) {
        this.sourceIndex = sourceIndex;
        this.combined = combined;
    }

    @Override
    public void onChanged(Object t) {
        switch (sourceIndex) {
            case 0:
                // combined.deliveryCount is incremented on every change from either source. Nothing
                // is emitted until it reaches 2, after which every change recomputes from both
                // current values.
                if (combined.deliveryCount.incrementAndGet() >= 2) {
                    combined.setValue(
                            combined.combiner.apply(
                                    combined.firstSource.getValue(),
                                    combined.secondSource.getValue()
                            )
                    );
                }
                break;

            default:
                // For example, source 1 fires and the counter goes 0 to 1 with nothing emitted;
                // source 0 then fires, the counter reaches 2 and the combiner runs. One source
                // firing twice also reaches 2, even if the other has not delivered.
                if (combined.deliveryCount.incrementAndGet() >= 2) {
                    combined.setValue(
                            combined.combiner.apply(
                                    combined.firstSource.getValue(),
                                    combined.secondSource.getValue()
                            )
                    );
                }
                break;
        }
    }
}
