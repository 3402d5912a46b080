/*
 * Reads a text file from the app's assets through the App singleton's AssetManager and returns its
 * whole content as one string.
 */
package com.norrenor.eliloi.eywhc.data;

import android.os.Environment;

import com.norrenor.eliloi.eywhc.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {

    public static String readAsset(String url){
        StringBuffer stringBuffer = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(App.getInstance().getAssets().open(url))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            // readLine strips line endings and none are added back, so lines are joined with no
            // separator; if the open or read fails, the text read so far is returned, down to an
            // empty string.
            while((line = bufReader.readLine()) != null) {
                stringBuffer.append(line);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

}
