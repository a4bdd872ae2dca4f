/*
 * An Android screen that loads a layout resource in onCreate and offers many Date getters, along
 * with clock, throw and counting helpers. Every Date getter builds a new Date at the call instant,
 * so start, end, due and the others hold no stored values. No field is declared, so repeated calls
 * share no state.
 */
package com.app.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class ProfileActivity extends Activity {
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception, so callers receive a RuntimeException whose cause says
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        // Reads the clock at call time, so getStartDate and getEndDate called together give equal
        // or nearly equal instants.
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    Date getDueDate() {
        return new Date();
    }

    void checkTimeFlow() {
        // A second reading below before means the clock went backwards, and an equal third reading
        // means no millisecond has passed.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAlertDate() {
        return new Date();
    }

    Date getNoticeDate() {
        return new Date();
    }

    Date getRenewDate() {
        return new Date();
    }

    Date getModifiedDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call while the activity is being created.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose id comes from the generated R class.
        setContentView(R.layout.nevhx);
    }

    Date getOpenDate() {
        return new Date();
    }

    Date getCloseDate() {
        return new Date();
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void countToTen() {
        int i = 0;
        while (i < 10) {
            // Loops ten times and leaves no result.
            i++;
        }
    }

    void repeatTen() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
