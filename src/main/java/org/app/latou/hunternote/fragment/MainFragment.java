/*
 * Main tabbed screen with six pages (monster, weapon, armor set, skill, charm and decoration
 * fragments) tied to matching menu items. It is built through BaseFragment.init with the floating
 * button removed.
 */
package org.app.latou.hunternote.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.fragment.viewpager.ArmorSetFragment;
import org.app.latou.hunternote.fragment.viewpager.CharmFragment;
import org.app.latou.hunternote.fragment.viewpager.DecorationFragment;
import org.app.latou.hunternote.fragment.viewpager.MonsterFragment;
import org.app.latou.hunternote.fragment.viewpager.SkillFragment;
import org.app.latou.hunternote.fragment.viewpager.WeaponFragment;

public class MainFragment extends BaseFragment {

    /**
     * These public fields hide the same-named fields of BaseFragment. The base methods read only
     * the base fields, which is why the constructor copies them up.
     */
    public Fragment[] fragments = new Fragment[]{
            MonsterFragment.getInstance(),
            WeaponFragment.getInstance(),
            ArmorSetFragment.getInstance(),
            SkillFragment.getInstance(),
            CharmFragment.getInstance(),
            DecorationFragment.getInstance()};

    /**
     * Order must match fragments and titles, since page i maps to checkedItemIds[i].
     */
    public int[] checkedItemIds = new int[]{
            R.id.nav_monster,
            R.id.nav_weapon,
            R.id.nav_armor,
            R.id.nav_skill,
            R.id.nav_charm,
            R.id.nav_dec};

    public MainFragment() {

        super.fragments = this.fragments;
        super.checkedItemIds = this.checkedItemIds;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the static field shared with every BaseFragment. The cast fails if the host is not
        // a MainActivity.
        activity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);

        // Built here, before init, because init passes titles to the adapter. The order matches
        // fragments.
        titles = new String[]{
                getContext().getString(R.string.monster ),
                getContext().getString(R.string.weapon  ),
                getContext().getString(R.string.armor   ),
                getContext().getString(R.string.skill   ),
                getContext().getString(R.string.charm   ),
                getContext().getString(R.string.decoration)};

        // false makes init remove the floating button from the layout.
        init(view, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
