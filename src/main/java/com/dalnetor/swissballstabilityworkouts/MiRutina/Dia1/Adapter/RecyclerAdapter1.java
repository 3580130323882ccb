/*
 * Shows a list of Word items as cards, each with two texts, an animated GIF read from the app's
 * assets and a button that adds the item to or removes it from a SQLite store through
 * DBSQLiteHandler. onBindViewHolder fills a holder from the current list and asks the store
 * whether the item is saved. It sets the button's drawable, its "empty"/"filled" tag and the
 * holder's starred flag to match. The button's listener then reads that tag and flag to choose
 * between adding, with a Snackbar offering undo, and removing. Row taps go to the listener given
 * to setListener, and setFilter swaps the list being shown.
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
 * Keeps two references to the list passed in, wordsList and wordsListDB; setFilter replaces only
 * wordsList, which is the one every bind, count and tap reads.
 */
@SuppressLint("NewApi")
public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<Word>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    /**
     * Created per adapter in the constructor; every favourite tap and every bind goes through it,
     * so each bind also runs a database read inside checkFavouriteItem.
     */
    DBSQLiteHandler dbHandler;
    Context mContext;

    SharedPreference mSharedPreference;
    //Lista de palabras pasada a traves del contructor
    private List<Word> wordsList;

    /**
     * Implemented by the hosting screen; position is the holder's adapter position at the moment
     * of the tap.
     */
    public static interface ClickListener {
        public void itemClicked(View view, int position);
    }

    /**
     * One listener per instance, so each fragment's adapter reports its rows' taps to that
     * fragment alone.
     */
    ClickListener clickListener;

    /**
     * Views are looked up once per inflated row; the favourite listener attached here reads
     * wordsList and dbHandler from the enclosing adapter at click time, so it follows setFilter.
     */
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
                    // The add path needs both the tag "empty" and starred false; any other mix
                    // falls to the remove branch. Example: a freshly bound unsaved row has tag
                    // "empty" and starred false, so the first tap adds, and the flip at the end
                    // sets starred to true.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Read at tap time, so it follows the row if items moved after it was
                        // bound.
                        int position = getAdapterPosition();
                        final Word addedWord = wordsList.get(position);
                        dbHandler.addWord(addedWord);

                        imgButtonFavourite.setTag("filled");

                        // Same icon and tag that onBindViewHolder gives a saved item, so the row
                        // looks the same after a rebind.
                        Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        mDrawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(mDrawable);

                        //Snackbar message
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The word added above is removed, because the row may
                                        // have moved while the snackbar was showing.
                                        dbHandler.removeWord(addedWord);

                                        Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        mDrawable.setBounds(0,0,24,24);
                                        imgButtonFavourite.setBackground(mDrawable);
                                        imgButtonFavourite.setTag("empty");
                                        // Reset here because the flip at the end of the tap
                                        // already made it true; tag and flag now both read unsaved
                                        // again, so the next tap takes the add branch.
                                        starred = false;
                                    }
                                }).show();

                    } else {
                        // Reached when the tag is "filled" or starred is true; removes whatever
                        // item sits at the current position.
                        int position = getAdapterPosition();
                        dbHandler.removeWord(wordsList.get(position));

                        imgButtonFavourite.setTag("empty");

                        Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        mDrawable.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(mDrawable);
                    }

                    // Runs after either branch: an add leaves starred true, and a remove that
                    // started with starred true leaves it false.
                    starred = !starred;

                }

            });


        }

        /**
         * Row taps are forwarded only when a listener has been set; with none they are ignored.
         */
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }

    }

    /**
     * items is kept by reference in both fields, and must be an ArrayList for the cast into
     * wordsListDB to succeed.
     */
    public RecyclerAdapter1(Context context, List<Word> items) {
        wordsList = items;
        mContext = context;
        dbHandler = new DBSQLiteHandler(mContext);
        wordsListDB = (ArrayList<Word>) items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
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
        // The GIF file name from the item is opened in the assets and read fully into memory; the
        // inner finally closes the stream even when reading throws.
        try {
            InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            try {
                gifByte = IOUtils.toByteArray(gifStream);
            } finally {
                gifStream.close();
            }
            // Reached only when the read succeeded; on IOException the error is swallowed and the
            // GIF view keeps whatever it showed before, which for a recycled holder is an earlier
            // row's animation.
            holder.gif.setBytes(gifByte);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }

        //icono favoritos
        if(checkFavouriteItem(currentItems)) {
            // Tag and starred must match the icon, because the button's listener decides add or
            // remove from them rather than from the database.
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
     * Loads every saved word from the store and scans it in order, stopping at the first match; a
     * null result counts as not saved.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> favouriteWords = dbHandler.getWords();
        if (favouriteWords != null) {
            for (Word word : favouriteWords) {
                // Matching is on getWord() alone, so two items with equal getWord() values count
                // as the same favourite even if their other fields differ.
                if (word.getWord() == checkWord.getWord()) {
                    check  = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Replaces any earlier listener; passing null turns row-tap forwarding off.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Swaps the list used for binding, counting and favourite taps, then rebinds every row;
     * wordsListDB still points at the constructor's list.
     */
    public void setFilter(List<Word> listItems) {
        wordsList = listItems;
        notifyDataSetChanged();
    }
}
