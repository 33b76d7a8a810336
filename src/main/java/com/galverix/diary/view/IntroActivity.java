/*
 * Runs a four-page introduction in a ViewPager built from a fixed list, with a page indicator
 * attached. The title and description text are kept in step with the visible page. The Next button
 * advances a page and relabels itself Finish on the last one. Pressing it there, or pressing Skip
 * at any time, sets the first-insert flag in AppPref, opens SettingActivity with id 1 and finishes
 * this screen.
 */
package com.galverix.diary.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.ViewPagerAdapter;
import com.galverix.diary.databinding.ActivityIntroBinding;
import com.galverix.diary.model.IntroModel;
import com.galverix.diary.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
    ActivityIntroBinding binding;
    private ViewPagerAdapter mViewPagerAdapter;
    private TextView[] dots;
    List<IntroModel> introModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        // The list must be filled before the adapter is built, because the adapter and the page
        // callbacks both read introModelList.
        getAllList();
        mViewPagerAdapter = new ViewPagerAdapter(this, introModelList);

        binding.viewPager.setAdapter(mViewPagerAdapter);
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.txtnext.setPaintFlags(binding.txtnext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.pageIndicatorView.attachTo(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost visible page during a scroll. For example,
                // dragging from page 0 toward page 1 keeps the page 0 text until page 1 settles,
                // while dragging back from 1 switches to page 0 text at once.
                binding.title.setText(introModelList.get(i).getTitle());
                binding.text.setText(introModelList.get(i).getDesc());
            }

            @Override
            public void onPageSelected(int pos) {

                // Covers swipes, which bypass the Next handler. With four pages, page 3 is the
                // last one and shows Finish.
                if (pos == mViewPagerAdapter.getCount() - 1) {
                    binding.txtnext.setText("Finish");
                } else {
                    binding.txtnext.setText("Next");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPref.setIsFirstInsert(IntroActivity.this, true);
                startActivity(new Intent(IntroActivity.this, SettingActivity.class).putExtra("id", 1));
                finish();
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // current is the page after the visible one. On page 3 of 4 it becomes 4, which is
                // not below getCount, so the intro ends instead of moving.
                int current = binding.viewPager.getCurrentItem() + 1;
                if (current < mViewPagerAdapter.getCount()) {
                    binding.viewPager.setCurrentItem(current);
                    if (current == mViewPagerAdapter.getCount() - 1) {
                        binding.txtnext.setText("Finish");
                    } else {
                        binding.txtnext.setText("Next");
                    }
                } else {
                    AppPref.setIsFirstInsert(IntroActivity.this, true);
                    startActivity(new Intent(IntroActivity.this, SettingActivity.class).putExtra("id", 1));
                    finish();
                }
            }
        });

    }

    public void getAllList() {
        introModelList.add(new IntroModel("intro_one.png", "Construction vehicle needs", "Rent all your construction vehicle needs from a variety of vehicles."));
        introModelList.add(new IntroModel("intro_two.png", "Your construction site needs", "Rent what you need for your construction site on spot."));
        introModelList.add(new IntroModel("intro_three.png", "Labor needs", "Providing you with all the workers and technicians you need for your construction sites."));
        introModelList.add(new IntroModel("intro_four.png", "Construction machinery needs", "Rent all your construction machinery needs easily from one place."));
    }

}
