/*
 * Card adapter with the same layout, gif loading and DBSQLiteHandler4-backed add/remove button as
 * RecyclerAdapter1, but with different state handling. Each holder's starred flag is set on bind
 * from checkFavouriteItem. That flag joins the button tag in the add condition, so a tap adds only
 * when the tag reads "empty" and starred is false. The click listener is a static field, so it is
 * shared by every RecyclerAdapter2 instance, and the last setListener call decides where taps from
 * all of them go. Rows, gifs and icons are rebuilt from the list and the handler on each bind.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.adapter;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler4;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference4;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    Context mContext;
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    int mPreviousPosition = -1;
    DBSQLiteHandler4 dbHandler;

    SharedPreference4 mSharedPreference;

    /**
     * Static, so there is one field for the whole class. setListener on any instance replaces the
     * listener for every instance.
     */
    static ClickListener clickListener;

    public RecyclerAdapter2(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler4(mContext);
        // Aliases the constructor's list, and the cast requires an ArrayList; any other List type
        // throws ClassCastException.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public RecyclerAdapter2.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder ivh = new ItemsViewHolder(v);
        return ivh;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter2.ItemsViewHolder holder, final int position) {

        final Word wordObj = wordsList.get(position);


        holder.txtViewWord.setText(wordObj.getWord());
        holder.txtViewPOS.setText(wordObj.getPartOfSpeech());
        InputStream inputStream = null;
        try {
            // The asset named by getGif is read fully into memory on each bind. If it cannot be
            // opened, the image is simply left unset.
            inputStream = mContext.getAssets().open( wordsList.get(position).getGif() );
            byte[] gifBytes = IOUtils.toByteArray( inputStream );
            holder.gif.setBytes( gifBytes );
            holder.gif.startAnimation();
        } catch (IOException e) {
            // a missing gif asset just leaves the image empty
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        // Tag and starred are both set from the saved state here, so a recycled holder starts from
        // its new row's state, not the state of the row it showed before.
        if(checkFavouriteItem(wordObj)){
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_delete,null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_add,null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        TextView txtViewIcon;
        CardView cardView;
        /**
         * starred is per holder and is set on bind to match whether the row is saved.
         */
        boolean starred=false ;
        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord           = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS      = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite  = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView)itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this); //bind the listener
            // Add needs both tag "empty" and starred false; every other combination removes.
            // Trace: a bound unsaved row (empty, false) is added, the tag becomes filled and
            // starred toggles to true. The next tap (filled, true) removes it, the tag becomes
            // empty and starred toggles to false.
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //saving if not present
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred){
                        // The position is read at click time so it matches the row the holder
                        // currently shows.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_delete,null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Undo removes the captured word and sets starred false
                                        // directly, returning the holder to (empty, false) so the
                                        // next tap adds again.
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        starred = false;
                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_add,null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                }).show();}
                    else{
                        // Reached for any state other than (empty, false). It removes the current
                        // row's word by position.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),R.drawable.ic_add,null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);}
                    // Runs after either branch, flipping starred so it stays in step with the tag
                    // after an add or a remove.
                    starred=!starred;
                }
            });
        }

        @Override
        public void onClick(View view) {

            if(clickListener!=null){
                // Delivers to whichever listener was set last on any RecyclerAdapter2, since the
                // field is static.
                clickListener.itemClicked(view,getAdapterPosition());
            }
        }
    }

    /**
     * Matching compares getWord() ints alone. A null list from getWords counts as not saved.
     */
    public boolean checkFavouriteItem(Word checkFavouriteWord){
        boolean check = false;
        ArrayList<Word> favouriteWordsList = dbHandler.getWords();
        if(favouriteWordsList != null) {
            for (Word wordObj:favouriteWordsList) {
                if (wordObj.getWord() == checkFavouriteWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public void setListener(ClickListener clickListener) {
        // this.clickListener names the static field, so the write is seen by all instances.
        this.clickListener=clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    //Filter
    public void setFilter(List<Word> words) {
        // Swaps the list the adapter reads and rebinds all rows, which also resets each holder's
        // starred flag from the saved words.
        wordsList = words;
        notifyDataSetChanged();
    }
}
