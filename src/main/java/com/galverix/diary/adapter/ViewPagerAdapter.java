/*
 * Feeds a ViewPager one image page per IntroModel, resolving each image file name to a drawable
 * resource at runtime.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galverix.diary.R;
import com.galverix.diary.model.IntroModel;

import java.util.List;

/**
 * Intro pages. Each page shows the drawable named by its IntroModel image, e.g. "intro_one.png"
 * shows R.drawable.intro_one; IntroActivity shows the title and text itself.
 */
public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    List<IntroModel> introModelList;

    public ViewPagerAdapter(Context context, List<IntroModel> introModelList) {
        this.context = context;
        this.introModelList = introModelList;
    }

    @Override
    public int getCount() {
        return introModelList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        String image = introModelList.get(position).getImage();
        // Everything from the last dot on is dropped, so the name must contain a dot:
        // "intro_two.png" becomes "intro_two".
        String name = image.substring(0, image.lastIndexOf('.'));
        // getIdentifier returns 0 when no drawable has that name.
        imageView.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
        // The pager needs instantiateItem to attach the page to the container itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
