/*
 * Provides an Android activity that shows one layout and bundles many independent helpers beside
 * it. Apart from onCreate, the members fall into five repeated shapes: empty counting loops,
 * static Hello printers, clock comparisons over repeated System.currentTimeMillis calls, Date
 * factories, and one-line methods that wrap a checked Exception in a RuntimeException and throw
 * it.
 */
package com.prisara.demo;

import android.app.Activity;
import android.os.Bundle;

import com.welrirel.sgl.R;

import java.util.Date;

public class DemoActivityThree extends Activity {

  void iterateTen() { for(int i=0;i<10;i++){} }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder(){
    long t=System.currentTimeMillis();
    // The equality test takes its own clock reading. If the first test sees a value equal to t and
    // the second sees one millisecond later, "moving forward" prints, not "stood still".
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinWait() { for(int i=0;i<10;i++){} }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The thrown RuntimeException carries the original Exception as its cause, so stack traces show
   * both, with "Failed" as the inner message.
   */
  void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void forceFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  Date getCurrentDate() { return new Date(); }

  void countToTen() { for(int i=0;i<10;i++){} }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void failWithRuntime() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void loopTenTimes() { for(int i=0;i<10;i++){} }

  Date getCurrentTimestamp() { return new Date(); }

  void checkClockDrift(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitTenCycles() { for(int i=0;i<10;i++){} }

  Date fetchCurrentDate() { return new Date(); }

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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The base Activity.onCreate must be called, or the framework raises SuperNotCalledException.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.srm4d);
  }

  Date readCurrentDate() { return new Date(); }
}
