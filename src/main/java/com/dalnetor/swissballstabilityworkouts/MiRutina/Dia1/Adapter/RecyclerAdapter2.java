/*
 * Binds Word items into cards with two texts, an asset GIF and an add/remove button backed by
 * DBSQLiteHandler, and forwards row taps to a listener. Each bind asks the store whether the item
 * is saved and sets the button's drawable, "empty"/"filled" tag and the holder's starred flag. The
 * button's listener reads that tag and flag to add the item, with a Snackbar undo, or to remove
 * it. The tap listener is a static field, so every instance of this adapter shares it. setFilter
 * replaces the list that binding, counting and taps read.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Keeps the list passed in by reference in both wordsList and wordsListDB; only wordsList is
 * changed by setFilter.
 */
@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<Word>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    DBSQLiteHandler dbHandler;
    Context mContext;

    SharedPreference mSharedPreference;
    //Lista de palabras pasada a traves del contructor
    private List<Word> wordsList;

    public static interface ClickListener {
        public void itemClicked(View view, int position);
    }

    /**
     * Static, so one listener serves every RecyclerAdapter2 instance: each setListener call
     * replaces it for all of them, and taps on any instance's rows go to the last one set.
     */
    static ClickListener clickListener;

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView cardView;
        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        /**
         * Tracked per holder, not per item; each bind sets it from the row's saved state.
         */
        boolean starred = false;

        public ItemsViewHolder(View itemView) {

            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            //Cuando se hace click en el icono de favorito
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds only when the tag is "empty" and starred is false; otherwise the tap
                    // removes. A freshly bound unsaved row adds on its first tap, and the flip at
                    // the end then sets starred to true.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Taken at tap time, so it names the row's current place in wordsList.
                        int position = getAdapterPosition();
                        final Word addedWord = wordsList.get(position);
                        dbHandler.addWord(addedWord);

                        imgButtonFavourite.setTag("filled");

                        Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        mDrawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(mDrawable);

                        //Snackbar message
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The exercise added by this tap is removed, wherever its
                                        // row is now.
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        // Tag and flag are reset together, undoing the true set by
                                        // the flip after the add, so the next tap adds again.
                                        starred = false;

                                        Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        mDrawable.setBounds(0,0,24,24);
                                        imgButtonFavourite.setBackground(mDrawable);
                                    }
                                }).show();

                    } else {
                        // Runs when the tag is "filled" or starred is true, removing the item now
                        // at this position.
                        int position = getAdapterPosition();
                        dbHandler.removeWord(wordsList.get(position));

                        imgButtonFavourite.setTag("empty");

                        Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        mDrawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(mDrawable);
                    }

                    // Flipped after either branch: true after an add, false after a remove that
                    // began with starred true.
                    starred = !starred;

                }

            });


        }

        @Override
        public void onClick(View view) {
            // Checks the shared static listener; with none set, row taps do nothing.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }

    }

    /**
     * items must be an ArrayList for the cast into wordsListDB to succeed; it is not copied.
     */
    public RecyclerAdapter2(Context context, List<Word> items) {
        wordsList = items;
        mContext = context;
        dbHandler = new DBSQLiteHandler(mContext);
        wordsListDB = (ArrayList<Word>) items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word currentItems = wordsList.get(position);
        holder.txtViewWord.setText(currentItems.getWord());
        holder.txtViewPOS.setText(currentItems.getPartOfSpeech());

        //GifImageView
        byte[] gifByte;
        // Declared outside the try so finally can close it; it stays null when open() throws, and
        // IOUtils.closeQuietly accepts null.
        InputStream gifStream = null;
        try {
            gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            gifByte = IOUtils.toByteArray(gifStream);
            // Reached only after a full read; an IOException is swallowed, leaving the GIF view as
            // it was, which on a recycled holder shows an earlier row.
            holder.gif.setBytes(gifByte);
            holder.gif.startAnimation();
        } catch (IOException e) {
        } finally {
            // Runs on success and failure alike, and closeQuietly also swallows any error from
            // closing.
            IOUtils.closeQuietly(gifStream);
        }

        //icono favoritos
        if(checkFavouriteItem(currentItems)) {
            // Saved items get ic_delete, tag "filled" and starred true; the button's listener
            // relies on tag and flag, not on a fresh database read.
            Drawable mDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            mDrawable.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(mDrawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable mDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            mDrawable.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(mDrawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Reads all saved words and scans until the first one whose getWord() value equals this
     * item's; a null list from the store means not saved.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> favouriteWords = dbHandler.getWords();
        if (favouriteWords != null) {
            for (Word word : favouriteWords) {
                if (word.getWord() == checkWord.getWord()) {
                    check  = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Assigns the static field through this, so it changes the listener for every instance, not
     * just this one.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Rebinds every row from the new list; later favourite taps index into it too.
     */
    public void setFilter(List<Word> listItems) {
        wordsList = listItems;
        notifyDataSetChanged();
    }
}
