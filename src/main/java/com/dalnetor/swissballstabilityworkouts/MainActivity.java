/*
 * Runs the app's home list as a drill-down over the static MENU table. The field level holds the
 * labels chosen so far, and show(path) refills labels with the distinct next labels of every row
 * under that path, which the adapter shows as plain text rows. A tap calls choose, which appends
 * the label and looks for a row whose whole path equals the result. A match starts that row's
 * screen, first adding tab extras or writing a diet into "spWords"; otherwise the list descends a
 * level. Back and the up arrow drop one label, and the public static onMenuItem lets other screens
 * share the options menu handling.
 */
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
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo1.Rutinas.R10M1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo1.Rutinas.R1M1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo1.Rutinas.R2M1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo2.Rutinas.R3M2Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo2.Rutinas.R4M2Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo3.Rutinas.R6M3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo3.Rutinas.R7M3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo3.Rutinas.R8M3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo3.Rutinas.R9M3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R2M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R3M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R4M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R5M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R6M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R7M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R8M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo4.Rutinas.R9M4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R10M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R1M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R2M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R3M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R4M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R5M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R9M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo6.Rutinas.R6M6Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo6.Rutinas.R7M6Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo6.Rutinas.R8M6Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo6.Rutinas.R9M6Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R10M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R1M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R2M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R3M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R4M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R5M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo7.Rutinas.R9M7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia10Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia11Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia13Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia14Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia18Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia19Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia22Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia23Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia29Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia2Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia30Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia3Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia5Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia6Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia7Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R10.Dias.R4Dia9Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas.Rutina2R10Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas.Rutina2R1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas.Rutina2R2Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas.Rutina2R8Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R2.Rutinas.Rutina2R9Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutina3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R4.Rutinas.Rutina4R8Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R4.Rutinas.Rutina4R9Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas.Rutina5R10Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas.Rutina5R1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas.Rutina5R4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas.Rutina5R5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas.Rutina5R8Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R5.Rutinas.Rutina5R9Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R10Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R2Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R6Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R6.Rutinas.Rutina6R8Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia15Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia17Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia18Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia19Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia1Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia21Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia22Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia23Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia29Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia2Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia30Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia3Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia5Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia6Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia7Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7.Dias.R1Dia9Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia10Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia11Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia13Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia14Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia15Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia17Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia18Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia19Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia1Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia6Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia7Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R8.Dias.R2Dia9Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia22Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia23Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia27Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia29Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia2Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia30Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia3Activityy;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R9.Dias.R3Dia5Activityy;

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
        /**
         * choose compares it whole with Arrays.equals, while show reads it by index to list each
         * level; its length sets how many taps lead to the screen.
         */
        final int[] path;
        /**
         * The activity started when the full path is chosen; it is TabsActivity for tab rows and
         * DetailDietasActivity for diet rows.
         */
        final Class<?> screen;
        /**
         * Null for a plain screen row; choose tests this to decide whether to add the tab extras.
         */
        Class<?>[] tabs;
        /**
         * Titles as string ids, matched to tabs by index, so every tab row builds both arrays with
         * the same length.
         */
        int[] tabTitles;
        /** A diet: an array of "spWords" keys, each followed by its value, written before the screen opens. */
        int diet;

        /**
         * The varargs array is kept as the path. A row with no labels could never open, since
         * choose always builds a path of at least one label.
         */
        Entry(Class<?> screen, int... path) {
            this.path = path;
            this.screen = screen;
        }

        /**
         * The fragments are only read in choose, where their class names go into the intent
         * together with the titles.
         */
        static Entry tabs(Class<?>[] fragments, int[] titles, int... path) {
            Entry entry = new Entry(TabsActivity.class, path);
            entry.tabs = fragments;
            entry.tabTitles = titles;
            return entry;
        }

        /**
         * Any nonzero diet marks the row as a diet, because 0 is the field's default and choose
         * tests diet != 0; resource ids are never 0.
         */
        static Entry diet(int diet, int... path) {
            Entry entry = new Entry(DetailDietasActivity.class, path);
            entry.diet = diet;
            return entry;
        }
    }

    /**
     * Built once when the class loads and shared by every MainActivity. The order of the adds
     * decides the order of labels at each level and, if two rows had equal paths, which one choose
     * would open, since the first match wins.
     */
    static final List<Entry> MENU = new ArrayList<>();

    static {
        // The sections, in the order the top level lists them.
        // Workouts: routine 1 by muscle, then routines 2..10 (routine 3 opens its own hub).
        MENU.add(new Entry(R1M1Activity.class, R.string.rutina1, R.string.musculo_1, R.string.rutinas1));
        // show lists labels by their first appearance in the whole table, so moving a row can
        // change the order of a level.
        MENU.add(new Entry(R2M1Activity.class, R.string.rutina1, R.string.musculo_1, R.string.rutinas2));
        // Under rutina1 and musculo_1 this gives three labels, in the order rutinas1, rutinas2,
        // rutinas10.
        MENU.add(new Entry(R10M1Activity.class, R.string.rutina1, R.string.musculo_1, R.string.rutinas10));
        // musculo_2 first appears here, which makes it the second label under rutina1.
        MENU.add(new Entry(R3M2Activity.class, R.string.rutina1, R.string.musculo_2, R.string.rutinas3));
        MENU.add(new Entry(R4M2Activity.class, R.string.rutina1, R.string.musculo_2, R.string.rutinas4));
        // musculo_12 first appears here, so it is listed third under rutina1, ahead of musculo_5.
        MENU.add(new Entry(R6M3Activity.class, R.string.rutina1, R.string.musculo_12, R.string.rutinas6));
        MENU.add(new Entry(R7M3Activity.class, R.string.rutina1, R.string.musculo_12, R.string.rutinas7));
        MENU.add(new Entry(R8M3Activity.class, R.string.rutina1, R.string.musculo_12, R.string.rutinas8));
        MENU.add(new Entry(R9M3Activity.class, R.string.rutina1, R.string.musculo_12, R.string.rutinas9));
        // The same rutinas labels recur under each muscle and only the full path tells them apart:
        // rutinas2 here opens R2M4Activity, not R2M1Activity.
        MENU.add(new Entry(R2M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas2));
        MENU.add(new Entry(R3M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas3));
        MENU.add(new Entry(R4M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas4));
        MENU.add(new Entry(R5M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas5));
        MENU.add(new Entry(R6M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas6));
        MENU.add(new Entry(R7M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas7));
        MENU.add(new Entry(R8M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas8));
        // The eight rows under musculo_5 give a level of eight labels, rutinas2 through rutinas9,
        // in this order.
        MENU.add(new Entry(R9M4Activity.class, R.string.rutina1, R.string.musculo_5, R.string.rutinas9));
        // The level under musculo_6 lists exactly the rutinas labels of these seven rows, from
        // rutinas1 to rutinas10 in table order.
        MENU.add(new Entry(R1M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas1));
        MENU.add(new Entry(R2M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas2));
        MENU.add(new Entry(R3M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas3));
        MENU.add(new Entry(R4M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas4));
        MENU.add(new Entry(R5M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas5));
        MENU.add(new Entry(R9M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas9));
        MENU.add(new Entry(R10M5Activity.class, R.string.rutina1, R.string.musculo_6, R.string.rutinas10));
        // musculo_7 has four rows, so its level lists rutinas6 to rutinas9.
        MENU.add(new Entry(R6M6Activity.class, R.string.rutina1, R.string.musculo_7, R.string.rutinas6));
        MENU.add(new Entry(R7M6Activity.class, R.string.rutina1, R.string.musculo_7, R.string.rutinas7));
        MENU.add(new Entry(R8M6Activity.class, R.string.rutina1, R.string.musculo_7, R.string.rutinas8));
        MENU.add(new Entry(R9M6Activity.class, R.string.rutina1, R.string.musculo_7, R.string.rutinas9));
        // musculo_13 is the last muscle to appear, so rutina1 lists musculo_1, musculo_2,
        // musculo_12, musculo_5, musculo_6, musculo_7 and musculo_13.
        MENU.add(new Entry(R1M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas1));
        MENU.add(new Entry(R2M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas2));
        MENU.add(new Entry(R3M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas3));
        MENU.add(new Entry(R4M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas4));
        MENU.add(new Entry(R5M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas5));
        MENU.add(new Entry(R9M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas9));
        MENU.add(new Entry(R10M7Activity.class, R.string.rutina1, R.string.musculo_13, R.string.rutinas10));
        // Routine 2 paths have two labels: tapping rutina2 lists the workouts, and tapping a
        // workout opens it at once.
        MENU.add(new Entry(Rutina2R1Activity.class, R.string.rutina2, R.string.rutinas1));
        MENU.add(new Entry(Rutina2R2Activity.class, R.string.rutina2, R.string.rutinas2));
        MENU.add(new Entry(Rutina2R8Activity.class, R.string.rutina2, R.string.rutinas8));
        MENU.add(new Entry(Rutina2R9Activity.class, R.string.rutina2, R.string.rutinas9));
        MENU.add(new Entry(Rutina2R10Activity.class, R.string.rutina2, R.string.rutinas10));
        // A path of one label: at the top level choose finds this exact match for rutina3 and
        // opens Rutina3Activity, with no level of its own in this list.
        MENU.add(new Entry(Rutina3Activity.class, R.string.rutina3));
        // Routine 4 has two rows, so its level lists rutinas8 and rutinas9.
        MENU.add(new Entry(Rutina4R8Activity.class, R.string.rutina4, R.string.rutinas8));
        MENU.add(new Entry(Rutina4R9Activity.class, R.string.rutina4, R.string.rutinas9));
        // Routine 5 is keyed by duration labels; most of its rows end there, so tapping a duration
        // opens the workout directly.
        MENU.add(new Entry(Rutina5R1Activity.class, R.string.rutina5, R.string.minutos_8));
        MENU.add(new Entry(Rutina5R4Activity.class, R.string.rutina5, R.string.minutos_10));
        MENU.add(new Entry(Rutina5R5Activity.class, R.string.rutina5, R.string.minutos_15));
        MENU.add(new Entry(Rutina5R8Activity.class, R.string.rutina5, R.string.minutos_20));
        // minutos_25 has two rows that go one label deeper, so the path rutina5, minutos_25
        // matches no row exactly and choose falls through to show, which lists rutinas9 and
        // rutinas10.
        MENU.add(new Entry(Rutina5R9Activity.class, R.string.rutina5, R.string.minutos_25, R.string.rutinas9));
        MENU.add(new Entry(Rutina5R10Activity.class, R.string.rutina5, R.string.minutos_25, R.string.rutinas10));
        // Every routine 6 row has three labels. rutina6 lists minutos_8, minutos_10, minutos_15,
        // minutos_20 and minutos_25 in first-appearance order, and each duration then lists two
        // workouts, except minutos_25, which lists only rutinas10.
        MENU.add(new Entry(Rutina6R1Activity.class, R.string.rutina6, R.string.minutos_8, R.string.rutinas1));
        MENU.add(new Entry(Rutina6R2Activity.class, R.string.rutina6, R.string.minutos_8, R.string.rutinas2));
        MENU.add(new Entry(Rutina6R3Activity.class, R.string.rutina6, R.string.minutos_10, R.string.rutinas3));
        MENU.add(new Entry(Rutina6R4Activity.class, R.string.rutina6, R.string.minutos_10, R.string.rutinas4));
        MENU.add(new Entry(Rutina6R5Activity.class, R.string.rutina6, R.string.minutos_15, R.string.rutinas5));
        MENU.add(new Entry(Rutina6R6Activity.class, R.string.rutina6, R.string.minutos_15, R.string.rutinas6));
        MENU.add(new Entry(Rutina6R7Activity.class, R.string.rutina6, R.string.minutos_20, R.string.rutinas7));
        MENU.add(new Entry(Rutina6R8Activity.class, R.string.rutina6, R.string.minutos_20, R.string.rutinas8));
        MENU.add(new Entry(Rutina6R10Activity.class, R.string.rutina6, R.string.minutos_25, R.string.rutinas10));
        // Routines 7 to 10 are keyed by day labels; each routine's level lists exactly the days
        // its rows name, in the order written. Routine 7 has sixteen such rows.
        MENU.add(new Entry(R1Dia1Activityy.class, R.string.rutina7, R.string.dia1));
        MENU.add(new Entry(R1Dia2Activityy.class, R.string.rutina7, R.string.dia2));
        MENU.add(new Entry(R1Dia3Activityy.class, R.string.rutina7, R.string.dia3));
        MENU.add(new Entry(R1Dia5Activityy.class, R.string.rutina7, R.string.dia5));
        MENU.add(new Entry(R1Dia6Activityy.class, R.string.rutina7, R.string.dia6));
        MENU.add(new Entry(R1Dia7Activityy.class, R.string.rutina7, R.string.dia7));
        MENU.add(new Entry(R1Dia9Activityy.class, R.string.rutina7, R.string.dia9));
        MENU.add(new Entry(R1Dia15Activityy.class, R.string.rutina7, R.string.dia15));
        MENU.add(new Entry(R1Dia17Activityy.class, R.string.rutina7, R.string.dia17));
        MENU.add(new Entry(R1Dia18Activityy.class, R.string.rutina7, R.string.dia18));
        MENU.add(new Entry(R1Dia19Activityy.class, R.string.rutina7, R.string.dia19));
        MENU.add(new Entry(R1Dia21Activityy.class, R.string.rutina7, R.string.dia21));
        MENU.add(new Entry(R1Dia22Activityy.class, R.string.rutina7, R.string.dia22));
        MENU.add(new Entry(R1Dia23Activityy.class, R.string.rutina7, R.string.dia23));
        MENU.add(new Entry(R1Dia29Activityy.class, R.string.rutina7, R.string.dia29));
        MENU.add(new Entry(R1Dia30Activityy.class, R.string.rutina7, R.string.dia30));
        // Routine 8 has twelve day rows, from dia1 to dia19.
        MENU.add(new Entry(R2Dia1Activityy.class, R.string.rutina8, R.string.dia1));
        MENU.add(new Entry(R2Dia6Activityy.class, R.string.rutina8, R.string.dia6));
        MENU.add(new Entry(R2Dia7Activityy.class, R.string.rutina8, R.string.dia7));
        MENU.add(new Entry(R2Dia9Activityy.class, R.string.rutina8, R.string.dia9));
        MENU.add(new Entry(R2Dia10Activityy.class, R.string.rutina8, R.string.dia10));
        MENU.add(new Entry(R2Dia11Activityy.class, R.string.rutina8, R.string.dia11));
        MENU.add(new Entry(R2Dia13Activityy.class, R.string.rutina8, R.string.dia13));
        MENU.add(new Entry(R2Dia14Activityy.class, R.string.rutina8, R.string.dia14));
        MENU.add(new Entry(R2Dia15Activityy.class, R.string.rutina8, R.string.dia15));
        MENU.add(new Entry(R2Dia17Activityy.class, R.string.rutina8, R.string.dia17));
        MENU.add(new Entry(R2Dia18Activityy.class, R.string.rutina8, R.string.dia18));
        MENU.add(new Entry(R2Dia19Activityy.class, R.string.rutina8, R.string.dia19));
        // Routine 9 has eight day rows, from dia2 to dia30.
        MENU.add(new Entry(R3Dia2Activityy.class, R.string.rutina9, R.string.dia2));
        MENU.add(new Entry(R3Dia3Activityy.class, R.string.rutina9, R.string.dia3));
        MENU.add(new Entry(R3Dia5Activityy.class, R.string.rutina9, R.string.dia5));
        MENU.add(new Entry(R3Dia22Activityy.class, R.string.rutina9, R.string.dia22));
        MENU.add(new Entry(R3Dia23Activityy.class, R.string.rutina9, R.string.dia23));
        MENU.add(new Entry(R3Dia27Activityy.class, R.string.rutina9, R.string.dia27));
        MENU.add(new Entry(R3Dia29Activityy.class, R.string.rutina9, R.string.dia29));
        MENU.add(new Entry(R3Dia30Activityy.class, R.string.rutina9, R.string.dia30));
        // Routine 10 has sixteen day rows, from dia2 to dia30.
        MENU.add(new Entry(R4Dia2Activityy.class, R.string.rutina10, R.string.dia2));
        MENU.add(new Entry(R4Dia3Activityy.class, R.string.rutina10, R.string.dia3));
        MENU.add(new Entry(R4Dia5Activityy.class, R.string.rutina10, R.string.dia5));
        MENU.add(new Entry(R4Dia6Activityy.class, R.string.rutina10, R.string.dia6));
        MENU.add(new Entry(R4Dia7Activityy.class, R.string.rutina10, R.string.dia7));
        MENU.add(new Entry(R4Dia9Activityy.class, R.string.rutina10, R.string.dia9));
        MENU.add(new Entry(R4Dia10Activityy.class, R.string.rutina10, R.string.dia10));
        MENU.add(new Entry(R4Dia11Activityy.class, R.string.rutina10, R.string.dia11));
        MENU.add(new Entry(R4Dia13Activityy.class, R.string.rutina10, R.string.dia13));
        MENU.add(new Entry(R4Dia14Activityy.class, R.string.rutina10, R.string.dia14));
        MENU.add(new Entry(R4Dia18Activityy.class, R.string.rutina10, R.string.dia18));
        MENU.add(new Entry(R4Dia19Activityy.class, R.string.rutina10, R.string.dia19));
        MENU.add(new Entry(R4Dia22Activityy.class, R.string.rutina10, R.string.dia22));
        MENU.add(new Entry(R4Dia23Activityy.class, R.string.rutina10, R.string.dia23));
        MENU.add(new Entry(R4Dia29Activityy.class, R.string.rutina10, R.string.dia29));
        MENU.add(new Entry(R4Dia30Activityy.class, R.string.rutina10, R.string.dia30));
        // Mi Rutina: days 1..7, each the tab host with that day's seven muscle-group tabs.
        int[] miRutinaTabs = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_12,
                R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};
        // The seven day rows differ only in the package of their fragments, whose simple names
        // repeat, so the classes are fully qualified. All seven share the miRutinaTabs array, so
        // fragment i is titled by element i, and both arrays hold seven items.
        MENU.add(Entry.tabs(new Class<?>[]{
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag1.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag2.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag3.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag4.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag5.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag6.class,
                com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag7.class},
                miRutinaTabs, R.string.mirutina, R.string.mirutina_dia1));
        // Day 2, built like day 1 from its own package.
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
        // The last day; the level under mirutina lists mirutina_dia1 to mirutina_dia7 in this
        // order.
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
        // dietas lists dieta_1 and then dieta_2; each opens DetailDietasActivity only after its
        // array has been written to the preferences in choose.
        MENU.add(Entry.diet(R.array.dieta_2, R.string.dietas, R.string.dieta_2));
        // Suplementos: each supplement opens the tab host with its fragments, tabs titled by part.
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoC_A.class, FragmentSuplementoC_B.class, FragmentSuplementoC_C.class, FragmentSuplementoC_D.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3, R.string.parte_4},
                R.string.suplementos, R.string.suplemento_c));
        // Each supplement builds its own titles array, whose length must equal its fragment count:
        // four here, as for suplemento_c.
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoD_A.class, FragmentSuplementoD_B.class, FragmentSuplementoD_C.class, FragmentSuplementoD_D.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3, R.string.parte_4},
                R.string.suplementos, R.string.suplemento_d));
        // A two-part supplement, so two fragments are paired with parte_1 and parte_2.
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
        // suplemento_t has four parts, like suplemento_c and suplemento_d.
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoT_A.class, FragmentSuplementoT_B.class, FragmentSuplementoT_C.class, FragmentSuplementoT_D.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3, R.string.parte_4},
                R.string.suplementos, R.string.suplemento_t));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoX_A.class, FragmentSuplementoX_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_x));
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoY_A.class, FragmentSuplementoY_B.class},
                new int[]{R.string.parte_1, R.string.parte_2},
                R.string.suplementos, R.string.suplemento_y));
        // The only three-part supplement; suplementos lists its ten supplements in the order of
        // these rows.
        MENU.add(Entry.tabs(new Class<?>[]{FragmentSuplementoZA_A.class, FragmentSuplementoZA_B.class, FragmentSuplementoZA_C.class},
                new int[]{R.string.parte_1, R.string.parte_2, R.string.parte_3},
                R.string.suplementos, R.string.suplemento_za));
    }

    /** Labels chosen so far, from the top level down. */
    private int[] level = new int[0];
    /**
     * The labels of the current level in display order. The adapter takes both the row text and
     * the tap target from it, so it is changed only in show, just before notifyDataSetChanged.
     */
    private final List<Integer> labels = new ArrayList<>();
    /**
     * Created in onCreate before the first show, which calls notifyDataSetChanged on it.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar and the list can be found.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before show, which sets its title and up arrow.
        setSupportActionBar(toolbar);

        // An anonymous adapter over labels; each row is a single text view, so no holder fields
        // are needed.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // simple_list_item_1 is a platform layout whose root is a TextView, which is why
                // itemView is cast to TextView when binding.
                View row = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(labels.get(position));
                // The label is a string id and setText(int) resolves it. A new listener is set on
                // each bind, and it reads the holder's position when tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because the position is read at tap time, the label passed is the one
                        // currently in that row, even if the level changed after binding.
                        choose(labels.get(holder.getAdapterPosition()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Follows labels directly, so the row count changes as soon as show refills it.
                return labels.size();
            }
        };
        RecyclerView list = (RecyclerView) findViewById(R.id.reciclador);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list is attached before show, which refreshes it and scrolls it back to the top.
        list.setAdapter(adapter);
        // Starts at the top level, where level is the empty array set by its initializer.
        show(level);
    }

    /** Opens the screen whose path ends at this label, or goes down to the labels under it. */
    private void choose(int label) {
        // copyOf builds a new array one slot longer, so level itself is left unchanged; for
        // example, level {rutina1} plus a tap on musculo_5 gives {rutina1, musculo_5}.
        int[] path = Arrays.copyOf(level, level.length + 1);
        path[level.length] = label;
        // A linear scan of the whole table in which the first row whose path equals the new path
        // wins.
        for (Entry entry : MENU) {
            if (Arrays.equals(entry.path, path)) {
                Intent intent = new Intent(this, entry.screen);
                if (entry.tabs != null) {
                    // The fragment classes travel as their fully qualified names from getName, in
                    // tab order.
                    String[] names = new String[entry.tabs.length];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = entry.tabs[i].getName();
                    }
                    // TITLE carries the tapped label's string id, FRAGMENTS the class names and
                    // TAB_TITLES the ids with the same indexes; the screen that starts reads them
                    // under these keys.
                    intent.putExtra(TabsActivity.TITLE, label)
                            .putExtra(TabsActivity.FRAGMENTS, names)
                            .putExtra(TabsActivity.TAB_TITLES, entry.tabTitles);
                }
                // Diet rows write their values before the screen starts, so it reads them from the
                // same "spWords" file the exercise screens use.
                if (entry.diet != 0) {
                    // A value that names a string is kept as its id (read with getInt), any other as text.
                    TypedArray pairs = getResources().obtainTypedArray(entry.diet);
                    // The same private file that the exercise detail screens read.
                    SharedPreferences.Editor editor = getSharedPreferences("spWords", MODE_PRIVATE).edit();
                    // Even indexes hold keys and odd ones hold values. An array [k1, v1] runs the
                    // loop once with i = 0, and [k1, v1, k2, v2] runs it with i = 0 and i = 2.
                    for (int i = 0; i < pairs.length(); i += 2) {
                        // getResourceId returns the default 0 when the item is not a reference,
                        // which selects the string branch.
                        int id = pairs.getResourceId(i + 1, 0);
                        if (id != 0) {
                            editor.putInt(pairs.getString(i), id);
                        } else {
                            editor.putString(pairs.getString(i), pairs.getString(i + 1));
                        }
                    }
                    // Recycled once every pair has been read; the TypedArray must not be used
                    // after this.
                    pairs.recycle();
                    // commit writes synchronously, so the diet values are in place before the
                    // screen starts.
                    editor.commit();
                }
                startActivity(intent);
                // A match ends the method; the list stays at the same level, so returning from the
                // screen shows the level that was left.
                return;
            }
        }
        // No row ends at this label, so, since the label came from show, at least one row
        // continues below it and the list descends one level.
        show(path);
    }

    /** Lists the labels one level below the given path, in table order. */
    private void show(int[] path) {
        // level becomes the given array itself; every caller passes a fresh array from copyOf or
        // the initial empty one.
        level = path;
        labels.clear();
        for (Entry entry : MENU) {
            // A row counts only if its path is longer than the current one and starts with it. At
            // the top, copyOf with length 0 gives an empty array, so every row matches and its
            // first label is taken.
            if (entry.path.length > path.length
                    && Arrays.equals(Arrays.copyOf(entry.path, path.length), path)
                    && !labels.contains(entry.path[path.length])) {
                // contains keeps each label once, at its first appearance in table order; for
                // example, under rutina1 musculo_1 is added once, although three rows carry it.
                labels.add(entry.path[path.length]);
            }
        }
        // The whole level changes, so the list is fully refreshed and then scrolled back to its
        // first row.
        adapter.notifyDataSetChanged();
        ((RecyclerView) findViewById(R.id.reciclador)).scrollToPosition(0);
        // The up arrow shows only below the top level, where it can go back one step.
        getSupportActionBar().setDisplayHomeAsUpEnabled(path.length > 0);
        // The last chosen label titles the level, or the app name at the top; at {rutina5,
        // minutos_25}, for example, the title is minutos_25.
        getSupportActionBar().setTitle(path.length > 0 ? path[path.length - 1] : R.string.app_name);
    }

    @Override
    public void onBackPressed() {
        // Below the top, back drops the last label and shows the parent level without leaving the
        // activity, so {rutina5, minutos_25} returns to {rutina5}.
        if (level.length > 0) {
            show(Arrays.copyOf(level, level.length - 1));
        } else {
            // At the top level, back gets the default handling, which finishes this activity.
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
        // The up arrow goes through onBackPressed, so it and back both climb exactly one level.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The shared items are handled first, and anything else falls back to the default
        // handling.
        return onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    /** The menu_share items, for every screen written with this menu here: share, gold version, other apps. */
    public static boolean onMenuItem(Activity activity, MenuItem item) {
        // Returns true only for the three items it handles, so every caller can fall back to its
        // own or the default handling for the rest.
        switch (item.getItemId()) {
            case R.id.action_share:
                // A plain text share with the app's store page, offered through a chooser titled
                // "Share with" so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
                activity.startActivity(Intent.createChooser(share, "Share with"));
                return true;
            case R.id.action_versiongold:
                // Opens another app's store listing through whatever app handles the address.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro")));
                return true;
            case R.id.otrasapps:
                // Opens a developer page on the store through whatever app handles the address.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021")));
                return true;
        }
        // Items not listed above are left to the caller.
        return false;
    }
}
