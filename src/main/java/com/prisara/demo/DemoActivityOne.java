/*
 * Sets up one Android activity that inflates a single layout in onCreate and otherwise carries
 * stateless helpers: empty ten-step loops, static printers, System.currentTimeMillis comparisons,
 * Date factories, and methods that turn a checked exception into an unchecked one. The helpers
 * share no fields and onCreate invokes none of them, so the activity's visible behaviour comes
 * only from the layout.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DemoActivityOne extends Activity {

  void pollTenTimes() { for(int i=0;i<10;i++){} }

  /**
   * Static and tied to no activity instance; its args parameter is ignored.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift(){
    // Worked case: with t=5000, a next read of 4999 prints the time-travel line, which only a
    // backward wall-clock adjustment can produce. Reads of 5000 and then 5000 print "Time stood
    // still!".
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws. The inner Exception never escapes as a checked type, so code calling this
   * method compiles without try or throws.
   */
  void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  Date createDate() {
    return new Date();
  }

  void checkClockOrder(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTimestamp() { return new Date(); }

  void forceFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  /**
   * Runs ten empty iterations with no side effect. The loop variable is local, so concurrent calls
   * do not interfere.
   */
  void waitTenCycles() { for(int i=0;i<10;i++){} }

  void spinWait() { for(int i=0;i<10;i++){} }

  void checkClockStatus(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void countToTen() { for(int i=0;i<10;i++){} }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView replaces any previous content with the inflated layout, so view lookups must
    // come after this line.
    setContentView(R.layout.s2l11);
  }

  void pauseBriefly() { for(int i=0;i<10;i++){} }

  void verifyClockMonotonic(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date fetchCurrentDate() { return new Date(); }

  void probeClockTick(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void loopTenTimes() { for(int i=0;i<10;i++){} }

  void inspectClockFlow(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
