package com.dalnetor.swissballstabilityworkouts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.C_Suplemento.FragmentSuplementoC_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.C_Suplemento.FragmentSuplementoC_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.C_Suplemento.FragmentSuplementoC_C;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.C_Suplemento.FragmentSuplementoC_D;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.D_Suplemento.FragmentSuplementoD_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.D_Suplemento.FragmentSuplementoD_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.D_Suplemento.FragmentSuplementoD_C;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.D_Suplemento.FragmentSuplementoD_D;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.E_Suplemento.FragmentSuplementoE_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.E_Suplemento.FragmentSuplementoE_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.F_Suplemento.FragmentSuplementoF_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.F_Suplemento.FragmentSuplementoF_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.G_Suplemento.FragmentSuplementoG_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.G_Suplemento.FragmentSuplementoG_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.S_Suplemento.FragmentSuplementoS_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.S_Suplemento.FragmentSuplementoS_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.T_Suplemento.FragmentSuplementoT_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.T_Suplemento.FragmentSuplementoT_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.T_Suplemento.FragmentSuplementoT_C;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.T_Suplemento.FragmentSuplementoT_D;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.X_Suplemento.FragmentSuplementoX_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.X_Suplemento.FragmentSuplementoX_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.Y_Suplemento.FragmentSuplementoY_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.Y_Suplemento.FragmentSuplementoY_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.ZA_Suplemento.FragmentSuplementoZA_A;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.ZA_Suplemento.FragmentSuplementoZA_B;
import com.dalnetor.swissballstabilityworkouts.Tools.Suplementos.ZA_Suplemento.FragmentSuplementoZA_C;
import com.dalnetor.swissballstabilityworkouts.Dietas.wordActivity.DetailDietasActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start's target: the app's menu, kept as one table. Each entry is the path of labels (string
 * ids) that leads to a screen; the list shows one level of labels at a time, and the last label of
 * a path opens its screen.
 */
public class MainActivity extends AppCompatActivity {

    /** One row of the menu table: a screen, or fragments for the tab host with their tab titles. */
    static final class Entry {
        final int[] path;
        final Class<?> screen;
        Class<?>[] tabs;
        int[] tabTitles;
        /** A diet: an array of "spWords" keys, each followed by its value, written before the screen opens. */
        int diet;

        Entry(Class<?> screen, int... path) {
            this.path = path;
            this.screen = screen;
        }

        static Entry tabs(Class<?>[] fragments, int[] titles, int... path) {
            Entry entry = new Entry(TabsActivity.class, path);
            entry.tabs = fragments;
            entry.tabTitles = titles;
            return entry;
        }

        static Entry diet(int diet, int... path) {
            Entry entry = new Entry(DetailDietasActivity.class, path);
            entry.diet = diet;
            return entry;
        }
    }

    static final List<Entry> MENU = new ArrayList<>();

    static {
        // The sections, in the order the top level lists them.
        // Mi Rutina: days 1..7, each the tab host with that day's seven muscle-group tabs.
        int[] miRutinaTabs = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12,
                R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia1));
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia2));
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia3));
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia4));
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia5));
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia6));
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia7));
        // Dietas: each diet (values/dietas.xml) opens DetailDietasActivity.
        MENU.add(Entry.diet(R.array.dieta_1, R.string.dietas, R.string.dieta_1));
        MENU.add(Entry.diet(R.array.dieta_2, R.string.dietas, R.string.dieta_2));
        // Suplementos: each supplement opens the tab host with its fragments, tabs titled by part.
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoC_A.class, FragmentSuplementoC_B.class, FragmentSuplementoC_C.class, FragmentSuplementoC_D.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3, R.string.parte_4},
                R.string.suplementos, R.string.suplemento_c));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoD_A.class, FragmentSuplementoD_B.class, FragmentSuplementoD_C.class, FragmentSuplementoD_D.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3, R.string.parte_4},
                R.string.suplementos, R.string.suplemento_d));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoE_A.class, FragmentSuplementoE_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_e));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoF_A.class, FragmentSuplementoF_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_f));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoG_A.class, FragmentSuplementoG_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_g));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoS_A.class, FragmentSuplementoS_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_s));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoT_A.class, FragmentSuplementoT_B.class, FragmentSuplementoT_C.class, FragmentSuplementoT_D.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3, R.string.parte_4},
                R.string.suplementos, R.string.suplemento_t));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoX_A.class, FragmentSuplementoX_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_x));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoY_A.class, FragmentSuplementoY_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_y));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoZA_A.class, FragmentSuplementoZA_B.class, FragmentSuplementoZA_C.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3},
                R.string.suplementos, R.string.suplemento_za));
    }

    /** Labels chosen so far, from the top level down. */
    private int[] level = new int[0];
    private final List<Integer> labels = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(labels.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        choose(labels.get(holder.getAdapterPosition()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }
        };
        RecyclerView list = (RecyclerView) findViewById(R.id.reciclador);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        show(level);
    }

    /** Opens the screen whose path ends at this label, or goes down to the labels under it. */
    private void choose(int label) {
        int[] path = Arrays.copyOf(level, level.length + 1);
        path[level.length] = label;
        for (Entry entry : MENU) {
            if (Arrays.equals(entry.path, path)) {
                Intent intent = new Intent(this, entry.screen);
                if (entry.tabs != null) {
                    String[] names = new String[entry.tabs.length];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = entry.tabs[i].getName();
                    }
                    intent.putExtra(TabsActivity.TITLE, label)
                            .putExtra(TabsActivity.FRAGMENTS, names)
                            .putExtra(TabsActivity.TAB_TITLES, entry.tabTitles);
                }
                if (entry.diet != 0) {
                    // A value that names a string is kept as its id (read with getInt), any other as text.
                    TypedArray pairs = getResources().obtainTypedArray(entry.diet);
                    SharedPreferences.Editor editor = getSharedPreferences("spWords", 0).edit();
                    for (int i = 0; i < pairs.length(); i += 2) {
                        int id = pairs.getResourceId(i + 1, 0);
                        if (id != 0) {
                            editor.putInt(pairs.getString(i), id);
                        } else {
                            editor.putString(pairs.getString(i), pairs.getString(i + 1));
                        }
                    }
                    pairs.recycle();
                    editor.commit();
                }
                startActivity(intent);
                return;
            }
        }
        show(path);
    }

    /** Lists the labels one level below the given path, in table order. */
    private void show(int[] path) {
        level = path;
        labels.clear();
        for (Entry entry : MENU) {
            if (entry.path.length > path.length
                    && Arrays.equals(Arrays.copyOf(entry.path, path.length), path)
                    && !labels.contains(entry.path[path.length])) {
                labels.add(entry.path[path.length]);
            }
        }
        adapter.notifyDataSetChanged();
        getSupportActionBar().setDisplayHomeAsUpEnabled(path.length > 0);
        getSupportActionBar().setTitle(path.length > 0 ? path[path.length - 1] : R.string.app_name);
    }

    @Override
    public void onBackPressed() {
        if (level.length > 0) {
            show(Arrays.copyOf(level, level.length - 1));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    /** The menu_share items, for every screen written with this menu here: share, gold version, other apps. */
    public static boolean onMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                activity.startActivity(Intent.createChooser(share, "Share with"));
                return true;
            case R.id.action_versiongold:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro")));
                return true;
            case R.id.otrasapps:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021")));
                return true;
        }
        return false;
    }
}
