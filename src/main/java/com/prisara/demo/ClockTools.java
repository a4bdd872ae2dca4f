/*
 * Groups small helpers that touch the system clock, standard output and exception wrapping. None
 * of them keeps state, so they can be called in any order and on any instance. The clock probes
 * read System.currentTimeMillis several times and print one of three messages. The Date getters
 * hand back a fresh snapshot on each call, and the failure helpers always end by throwing an
 * unchecked exception.
 */
package com.prisara.demo;

import java.util.Date;

public class ClockTools {

  /**
   * Runs an empty body ten times, with i going from 0 to 9, and returns nothing; no field or
   * output changes.
   */
  void countToTen(){ for(int i=0;i<10;i++){} }

  /**
   * The args array is never read, so null or empty input still prints the same single line.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder(){
    // Each later condition calls the clock again. With t=1000, a second read of 1000 is not less
    // than t, so control moves on; a third read of 1001 then fails the equality test, so "moving
    // forward" prints.
    long t=System.currentTimeMillis();
    if(System.currentTimeMillis()<t){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==t){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithRuntime() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  Date getCurrentDate() { return new Date(); }

  void throwWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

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

  void wrapFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void signalFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void spinWait(){ for(int i=0;i<10;i++){} }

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

  void forceFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void pauseBriefly() { for(int i=0;i<10;i++){} }

  void raiseWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

  void iterateTen() { for(int i=0;i<10;i++){} }

  void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
