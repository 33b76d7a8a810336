/*
 * Pages through stored images in a ViewPager, one page for each file name in photoAlbums, each
 * loaded with Glide from the app database folder. Each page is its inflated view itself. Because
 * getItemPosition returns POSITION_NONE, every page is rebuilt after deleteItem removes an entry.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galverix.diary.R;
import com.galverix.diary.utils.AppConstant;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class SwipeAdapter extends PagerAdapter {

    ArrayList<String> photoAlbums = new ArrayList<>();
    Context context;
    /**
     * Set on every instantiateItem, so it refers to the page created most recently, which need not
     * be the one on screen.
     */
    public PhotoView imageview;
    LayoutInflater inflater;

    public SwipeAdapter(ArrayList<String> photoAlbums, Context context) {
        this.photoAlbums = photoAlbums;
        this.context = context;
    }

    @Override
    public int getCount() {
        return photoAlbums.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customLayout = inflater.inflate(R.layout.image_pager, container, false);

        imageview = customLayout.findViewById(R.id.imageCard);

        Glide.with(context).load(AppConstant.getDatabaseDir(context) + "/" + photoAlbums.get(position)).into(imageview);

        container.addView(customLayout);
        return customLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Removes the entry from the list given to the constructor, which is the caller's own list,
     * since it was not copied. Every page is then recreated, so the images after it move back one
     * place.
     */
    public void deleteItem(int position) {

        photoAlbums.remove(position);
        notifyDataSetChanged();
    }
}
