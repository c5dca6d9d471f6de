/* Stand-in for megjb, the native part of China Mobile's game billing SDK, which is not rebuilt here.
   It is an empty shared library, so that MoblieApplication's System.loadLibrary("megjb") finds it. */
int megjb_stand_in(void) { return 0; }
