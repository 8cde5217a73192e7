/*
 * Countdown latch that can be released at once: drain counts down to zero, which frees every
 * waiting thread.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class LatchDrainer extends CountDownLatch {

    public LatchDrainer(int nub) {
        super(nub);
    }

    public void drain(){
        while (getCount() > 0){
            countDown();
        }
    }

}
