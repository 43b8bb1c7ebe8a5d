/*
 * Runs the set simulation as an AsyncTask while a loading icon spins. onPreExecute builds and
 * starts the rotation on the UI thread. doInBackground runs SetSimulator on the model given to the
 * constructor. onPostExecute stops the spinner, hides its layout and opens DetailActivity with the
 * results and the input model in a bundle. The animation is created only in onPreExecute, so
 * onPostExecute depends on that ordering.
 */
package org.app.latou.hunternote.tools;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SimDataModel;

//用來模擬套裝時的非同步任務
public class CustomTask extends AsyncTask<SimDataModel, Integer, List<MySetModel>>
{

    private static final String TAG = "CustomTask";

    private Context mContext;
    /**
     * Time in milliseconds for one full turn of the loading icon.
     */
    private static long duration = 2000;
    private SimDataModel simData;
    private RotateAnimation rotateAnimation;
    private LinearLayout loadImgLayout;
    private List<MySetModel> simSetValues;
    
    public CustomTask(Context context, SimDataModel data, LinearLayout layout){
        this.mContext = context;
        this.simData = data;
        this.loadImgLayout = layout;
    }
    
    /**
     * Makes the loading layout visible and attaches an endless 0 to 360 degree spin, centred on
     * the icon, to the img_loading image.
     */
    private void initAnimator(){
        loadImgLayout.setAlpha(1);

        ImageView loadingImage = loadImgLayout.findViewById(R.id.img_loading);

        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        loadingImage.setAnimation(rotateAnimation);
    }
    @Override
    protected void onPreExecute()
    {
        Log.i(TAG, "onPreExecute");
        initAnimator();
        // initAnimator must run first because it creates rotateAnimation.
        rotateAnimation.start();
    }

    @Override
    protected List<MySetModel> doInBackground(SimDataModel... params)
    {
        Log.i(TAG, "doInBackground");
        try{
            // Reads the model passed to the constructor; the varargs params are not used.
            simSetValues = new SetSimulator().setSimulator(simData, this.mContext);
        }catch (IOException e){
            e.printStackTrace();
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }
        // If the simulator throws, the trace is printed and null is returned, so the next activity
        // gets a null list.
        return simSetValues;
    }

    @Override
    protected void onPostExecute(List<MySetModel> result)
    {
        Log.i(TAG, "onPostExecute");
        // Stops the endless spin and hides the layout with alpha 0 before switching screens.
        rotateAnimation.cancel();
        loadImgLayout.setAlpha(0);

        Intent intent = new Intent(mContext, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 12);
        // The raw cast needs the simulator's list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        bundle.putParcelableArrayList("list", (ArrayList) result);
        bundle.putSerializable("value", simData);
        intent.putExtra("mdata", bundle);
        this.mContext.startActivity(intent);
    }
    /**
     * Only logs; onPostExecute is skipped after a cancel, so no activity is started.
     */
    @Override
    protected void onCancelled(List<MySetModel> result)
    {
        Log.i(TAG, "onCancelled");
    }
}
