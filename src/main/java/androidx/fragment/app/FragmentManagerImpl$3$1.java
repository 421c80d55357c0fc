package androidx.fragment.app;

public class FragmentManagerImpl$3$1 implements Runnable {
  public final FragmentManagerImpl$3 this$1;

  public FragmentManagerImpl$3$1(FragmentManagerImpl$3 listener) {
    this.this$1 = listener;
  }
  
  @Override
  public void run() {
    // Runs from the container's queue after the animation ends and does nothing when
    // getAnimatingAway() returns null.
    if (this.this$1.val$fragment.getAnimatingAway() != null) {
      this.this$1.val$fragment.setAnimatingAway(null);
      Fragment fragment = this.this$1.val$fragment;
      this.this$1.this$0.moveToState(fragment, fragment.getStateAfterAnimating(), 0, 0, false);
    } 
  }
}
