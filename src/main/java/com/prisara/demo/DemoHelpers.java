/*
 * Gathers static greeters and instance helpers in two formatting styles, with no fields and no
 * calls among them. The greeters ignore their array and print Hello. The clock checks take a
 * starting reading, then compare it with later readings to choose one of three printed lines. The
 * Date getters return a new Date stamped with the current time. The failure helpers always throw a
 * RuntimeException wrapping a checked Exception, and the loops run ten empty passes.
 */
package com.prisara.demo;

import java.util.Date;

public class DemoHelpers {
   /**
    * args is never read, so any array, empty or null, gives the same single Hello line.
    */
   public static void sayHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloThird(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloFourth(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeOrderFirst() {
      // oldTime is the baseline, and the less-than test and the equality test each call
      // currentTimeMillis again rather than reusing one value.
      long oldTime = System.currentTimeMillis();

      // Reached only if the wall clock moves back between readings, for example when the system
      // time is adjusted.
      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrderSecond() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrderThird() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrderFourth() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwFailureFirst() {
      try {
         // Caught at once and rethrown as the cause of a RuntimeException, so getCause on the
         // thrown exception returns this Exception with message Failed.
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void checkTimeOrderFifth() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getDateFirst() {
      // Each call builds a new Date holding the milliseconds since the epoch at that moment, so
      // two results are separate objects.
      return new Date();
   }

   void checkTimeOrderSixth() {
      long oldTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < oldTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == oldTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getDateSecond() {
      return new Date();
   }

   void runLoopFirst() {
      // Makes ten empty passes with i from 0 to 9, and no field or output changes.
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopSecond() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopThird() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopFourth() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopFifth() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopSixth() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void runLoopSeventh() {
      for (int i = 0; i < 10; i++) {
      }
   }


	/**
	 * Behaves the same as the sayHello methods above: it prints Hello and ignores args.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	Date getBootDate() {
		return new Date();
	}

	void abortRun() {
		try {
			// Wrapping the Exception lets this method throw without a throws clause. The
			// RuntimeException message becomes the cause's toString, "java.lang.Exception:
			// Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection() {
		// start is read once, and each comparison below takes its own new reading. Example: start
		// is 500 and the next read is 500, so it is not less. The third read is 501, which is not
		// equal, so the else prints the moving-forward line.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// The else below has no braces, so only the next println belongs to it. Adding a
			// statement there needs braces to keep it inside the branch.
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void verifyClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockTicks() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void monitorTimeShift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void crashWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getWakeDate() {
		// Returns a new mutable Date for now, and changing it does not affect later calls.
		return new Date();
	}

	void probeClockDrift() {
		// Uses the same three-way check as checkTimeDirection. The readings are taken in the same
		// order, so the same outcomes apply, including the unbraced else.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	void examineClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else
			System.out.println("Ok, time still moving forward");
	}

	Date getClockDate() {
		return new Date();
	}
}
