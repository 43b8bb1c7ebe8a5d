/*
 * Tabbed screen with two pages (MySet and MyDec fragments), built through BaseFragment.init with
 * the floating button kept. The button's action depends on the current page: the first page starts
 * DetailActivity, and the second posts an EventMessage through EventBus.
 */
package org.app.latou.hunternote.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.fragment.viewpager.MyDecFragment;
import org.app.latou.hunternote.fragment.viewpager.MySetFragment;
import org.app.latou.hunternote.tools.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class MyDataFragment extends BaseFragment {

    /**
     * Private here, unlike in MainFragment, and still hiding the base fields. The constructor
     * copies both arrays into the base, so init and the listeners use them.
     */
    private Fragment[] fragments = new Fragment[]{
            MySetFragment.getInstance(),
            MyDecFragment.getInstance()};

    private int[] checkedItemIds = new int[]{
            R.id.nav_my_set,
            R.id.nav_my_dec};

    public MyDataFragment() {

        super.fragments = this.fragments;
        super.checkedItemIds = this.checkedItemIds;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);

        // Two titles for two pages. They must stay index-aligned with fragments and
        // checkedItemIds.
        titles = new String[]{
                getContext().getString(R.string.my_set ),
                getContext().getString(R.string.my_decoration)};

        init(view, true);
        return view;
    }

    @Override
    public void onClick(View v){

        // Page 0 starts DetailActivity with a Bundle under the key "mdata" holding type 11 and id
        // 0. Page 1 posts EventMessage(nav_dec, 2), the same shape onNavigationItemSelected posts
        // from this class. Any other index does nothing.
        switch (getCurrentPage()){
            case 0:
                Intent intent = new Intent(getContext(), DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 11);
                bundle.putInt("id", 0);
                intent.putExtra("mdata", bundle);
                getContext().startActivity(intent);
                break;
            case 1:
                EventBus.getDefault().post(
                        new EventMessage(R.id.nav_dec, 2));
                break;
        }
    }
}
