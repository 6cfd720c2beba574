/*
 * Maps home-list item types to holders, each built on a freshly inflated item_home_card view.
 * Types 1 to 11 and 37 get their own card, 28 and 39 share the ad card, and any other type falls
 * back to the placeholder of CardItemCallback.
 */
package clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miletix.filesgo.R;

/**
 * Makes the home list's holders: the card of each type that has one, the ad card for 28 and 39,
 * a placeholder otherwise.
 */
public class CardHolderFactory extends CardItemCallback {

    @Override
    public CardViewHolder createHolder(Context context, ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_card, parent, false);
        // The case numbers are the getType values of the cards, such as 5 for ApkCleanData and 10
        // for AudioCleanData; CardAdapter uses them as view types.
        switch (type) {
            case 1:
                return new WeChatCard(context, view);
            case 2:
                return new UninstallCard(context, view);
            case 3:
                return new VideoCard(context, view);
            case 4:
                return new ImageCard(context, view);
            case 5:
                return new ApkCard(context, view);
            case 6:
                return new DuplicateCard(context, view);
            case 7:
                return new DownloadCard(context, view);
            case 8:
                return new DocumentCard(context, view);
            case 9:
                return new LargeFilesCard(context, view);
            case 10:
                return new AudioCard(context, view);
            case 11:
                return new ShortVideoCard(context, view);
            case 37:
                return new FacebookCard(context, view);
            case 28:
            case 39:
                return new AdCardHolder(view);
            default:
                return super.createHolder(context, parent, type);
        }
    }
}
