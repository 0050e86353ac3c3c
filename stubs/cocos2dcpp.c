/* Stand-in for the game's native library (libcocos2dcpp.so): empty, so that System.loadLibrary finds it. */
