/*
 * Shows the user's saved decorations in a single untabbed list, and offers an add button only when
 * nothing is saved yet. The flags and button text are set in onAttach because the base fragment
 * reads them when it builds its views; a button press is forwarded as an event on the default
 * EventBus instead of being handled here.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.MyDecorationModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class MyDecFragment extends ViewPagerBaseFragment {

    private static MyDecFragment instance;
    private static final int TYPE = 9;
    private DBManager dbManager;
    private List<MyDecorationModel> myDecorations;

    public static MyDecFragment getInstance() {
        if (instance == null) {
            instance = new MyDecFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        dbManager = DBManager.getInstance(mContext);
        myDecorations = dbManager.queryAllMyDecs();
        // The button is decided once per attach: with zero saved decorations it is kept, otherwise
        // it is removed from the layout.
        if (myDecorations.size() == 0)
            setHasBtn(true);
        else
            setHasBtn(false);

        btnText = mContext.getString(R.string.add_decoration);
        setHasTabView(false);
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
        return myDecorations;
    }

    @Override
    public void onClick(View v) {
        EventMessage msg = new EventMessage(R.id.nav_dec, 2);
        EventBus.getDefault().post(msg);
    }
}
