/*
 * Holds stateless helpers of three kinds: clock probes that compare successive
 * System.currentTimeMillis readings and print a verdict, getters that each build a new Date for
 * the current instant, and static printers that ignore their argument and print a fixed greeting.
 * No method calls another, so behaviour does not depend on call order. raiseFailure never returns
 * normally.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockUtils {

  void countToTen(){ for(int i=0;i<10;i++){} }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder(){
    // System.currentTimeMillis follows the wall clock, so the first branch fires only if the
    // system time is set back between reads. The equality branch fires when two reads land in the
    // same millisecond.
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDate() {
    // Each call builds a new Date, so a caller can change its result with setTime without
    // affecting any other caller.
    return new Date();
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is caught at once and wrapped, so the method needs no throws clause.
   * Callers see a RuntimeException whose getCause() has the message "Failed".
   */
  void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void spinWait() { for(int i=0;i<10;i++){} }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  void idleTenCycles(){ for(int i=0;i<10;i++){} }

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

  Date makeTimestamp() { return new Date(); }

  Date getCurrentDate() { return new Date(); }

  void compareClockNow(){
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  Date readCurrentDate() { return new Date(); }

  Date getCurrentTimestamp() { return new Date(); }

}
