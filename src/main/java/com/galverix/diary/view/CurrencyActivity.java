/*
 * Shows a searchable list of currencies and returns the chosen one to the caller. The list is
 * built off the main thread, and the adapter is then created on the main thread. The adapter is
 * filtered by whatever is already in the search box, and typing after that filters it again.
 * Picking an item sets the symbol as the activity result, saves the full entry in AppPref and
 * closes the screen.
 */
package com.galverix.diary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.CurrencyAdapter;
import com.galverix.diary.databinding.ActivityCurrencyBinding;
import com.galverix.diary.model.CurrencyModel;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.Currency;
import com.galverix.diary.utils.OnProjectItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CurrencyActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityCurrencyBinding binding;
    Context context;
    CompositeDisposable disposable = new CompositeDisposable();
    CurrencyAdapter currencyAdapter;
    ArrayList<CurrencyModel> currencyArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency);
        context = this;

        // Currency.CurrencyList() is read on an io thread. The returned false only signals that
        // loading finished, so the subscriber ignores its value.
        disposable.add(Observable.fromCallable(() -> {
                    currencyArrayList.addAll(Currency.CurrencyList());
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    binding.currencyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
                    binding.currencyRecyclerview.setHasFixedSize(true);
                    currencyAdapter = new CurrencyAdapter(this, currencyArrayList, new OnProjectItemClick() {
                        @Override
                        public void OnItemClick(int position) {
                            // position indexes the filtered list, so the item is looked up through
                            // getFilterCurrency rather than currencyArrayList. The launching
                            // intent is reused to carry the symbol back under the key currency.
                            Intent intent = getIntent();
                            intent.putExtra("currency", currencyAdapter.getFilterCurrency().get(position).getCurrencySymbol());
                            setResult(RESULT_OK, intent);
                            AppPref.saveCurrency(context, currencyAdapter.getFilterCurrency().get(position));
                            finish();
                        }
                    });
                    binding.currencyRecyclerview.setAdapter(currencyAdapter);
                    // Applies any text typed while loading was still running, because the watcher
                    // skipped that text while currencyAdapter was null.
                    currencyAdapter.getFilter().filter(binding.search.getText().toString());

                    binding.progressbar.setVisibility(View.GONE);
                }));

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                // currencyAdapter stays null until the background load completes.
                if (currencyAdapter != null) {
                    currencyAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Clicks();
    }

    public void Clicks() {
        binding.back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the load's subscriber from touching the binding after the activity is
        // gone.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
