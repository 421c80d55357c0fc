/*
 * Robolectric tests that call two FragmentManagerImpl animation-end listeners directly on
 * fragments whose state the test sets by hand. FragmentManagerImpl$3 is expected to move a
 * fragment that still has an animating-away view to its after-animation state on a posted step.
 * FragmentManagerImpl$5 is expected to set a hidden fragment's view to GONE and remove itself from
 * its animator.
 */
package androidx.fragment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentManagerImplAnimationTest {

    /**
     * Adds a headless fragment under tag "f" and commits it synchronously, so it reaches the
     * resumed activity's RESUMED state before the test continues.
     */
    private Fragment resumedFragment(FragmentActivity activity) {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        return fragment;
    }

    @Test
    public void exitAnimationEndMovesOnOnlyAFragmentStillAnimating() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FragmentManagerImpl manager = (FragmentManagerImpl) activity.getSupportFragmentManager();
        ViewGroup container = activity.findViewById(android.R.id.content);
        Fragment animating = resumedFragment(activity);
        Fragment idle = resumedFragment(activity);
        // Only animating gets an animating-away view, while both get CREATED as their
        // after-animation state, so any difference in outcome comes from the view alone.
        animating.setAnimatingAway(new View(activity));
        animating.setStateAfterAnimating(Fragment.CREATED);
        idle.setStateAfterAnimating(Fragment.CREATED);

        // Neither call changes state at once; the assertion right after shows that the move to
        // CREATED waits for the main looper.
        new FragmentManagerImpl$3(manager, container, animating).onAnimationEnd(null);
        new FragmentManagerImpl$3(manager, container, idle).onAnimationEnd(null);
        assertEquals(Fragment.RESUMED, animating.mState);
        // Running the posted work applies the change: animating loses its view and drops to
        // CREATED, while idle, with no animating view, stays RESUMED.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(animating.getAnimatingAway());
        assertEquals(Fragment.CREATED, animating.mState);
        assertEquals(Fragment.RESUMED, idle.mState);
    }

    @Test
    public void hideAnimatorEndHidesOnlyAHiddenFragmentsView() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // Runs once with a hidden fragment and once with a shown one, both using the same
        // container.
        for (boolean hidden : new boolean[] {true, false}) {
            Fragment fragment = new Fragment();
            fragment.mView = new View(RuntimeEnvironment.getApplication());
            fragment.mHidden = hidden;
            ValueAnimator animator = new ValueAnimator();
            // Null goes in the first argument, so the test relies on this end path never using it.
            FragmentManagerImpl$5 listener = new FragmentManagerImpl$5(null, container, fragment.mView, fragment);
            animator.addListener(listener);

            listener.onAnimationEnd(animator);
            assertEquals(hidden ? View.GONE : View.VISIBLE, fragment.mView.getVisibility());
            // Animator.getListeners returns null once its last listener is removed, hence the null
            // check before contains.
            assertFalse(animator.getListeners() != null && animator.getListeners().contains(listener));
        }
    }
}
