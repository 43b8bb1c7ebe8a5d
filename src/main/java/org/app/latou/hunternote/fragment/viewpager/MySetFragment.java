/*
 * Shows the user's saved sets in an untabbed list, with an add button when none exist. Unlike the
 * other pager fragments it re-reads the sets on every resume, so a set added in the detail screen
 * appears on return. Pressing the button opens that screen with a bundle under the mdata key.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.tools.DBManager;

public class MySetFragment extends ViewPagerBaseFragment {

    private static MySetFragment instance;
    private static final int TYPE = 10;
    private DBManager dbManager;
    private List<MySetModel> setModelList;

    public static MySetFragment getInstance() {
        if (instance == null) {
            instance = new MySetFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        dbManager = DBManager.getInstance(mContext);
        btnText = mContext.getString(R.string.add_set);
        setHasTabView(false);
        setModelList = dbManager.queryAllMySets();
        if (setModelList.size() == 0)
            setHasBtn(true);
        else
            setHasBtn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query needs an open database, so a closed manager is replaced by a fresh getInstance
        // result first.
        if(!dbManager.isOpen()) {
            dbManager = DBManager.getInstance(mContext);
        }
        setModelList = dbManager.queryAllMySets();
        getRecViewAdapter().setCurrentViewData(setModelList);
        getRecViewAdapter().notifyDataSetChanged();
        // Only the move from empty to non-empty is handled: if a button was kept at attach and
        // sets now exist, it is removed once and the flag cleared so it is not removed a second
        // time.
        if (setModelList.size() > 0 && isHasBtn()) {
            setHasBtn(false);
            removeBtn();
        }
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }

    @Override
    public List getTabData() {
        return null;
    }

    @Override
    public List getViewData() {
        this.type = TYPE;
        return setModelList;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 11);
        bundle.putInt("id", 0);
        intent.putExtra("mdata", bundle);
        mContext.startActivity(intent);
    }
}
