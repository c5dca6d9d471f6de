/*
 * Loads the native library "megjb" in onCreate, when Android creates the application process.
 */
package com.ralrelix.cmcc;

import android.app.Application;
import android.util.Log;

public class MoblieApplication extends Application{
    @Override
    public void onCreate(){
    	try {    
            System.loadLibrary("megjb"); 
        } catch(Exception e){    
            Log.e("LoadLib","load megjb lib error....");    
        } 
    

    }
}
