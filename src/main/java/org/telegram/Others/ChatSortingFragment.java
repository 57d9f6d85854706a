/*
 * A settings screen lists chat-sorting switches: an auto-sort switch, then switches for users,
 * groups, channels, bots, admins and favorites, with a shadow divider after the first row and
 * another after the last. assignRows stores each row's position in a field, and both the adapter
 * and the click listener compare positions against these fields, so they must be set before the
 * list asks for its items. A tap on a switch row calls the matching ChatSortingSettings toggle,
 * reads the flag back onto the tapped cell and posts dialogFiltersUpdated. When binding, the
 * adapter reads the same static flags, so any rebind shows the current settings.
 */
package org.telegram.Others;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.ShadowCell;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.Others.Cells.ChatSortingCell;

public class ChatSortingFragment extends BaseFragment {

    private RecyclerListView listView;
    private ChatSortingAdapter adapter;

    /**
     * rowCount is the adapter's item count, and each *Row field holds one fixed list position.
     */
    private int rowCount;
    private int autoSortRow;
    private int dividerRow;
    private int usersRow;
    private int groupsRow;
    private int channelsRow;
    private int botsRow;
    private int adminsRow;
    private int favoritesRow;
    private int lastDividerRow;

    /**
     * Rows are numbered in display order: autoSort 0, divider 1, users 2, groups 3, channels 4,
     * bots 5, admins 6, favorites 7, lastDivider 8, which leaves rowCount at 9. Reordering these
     * lines reorders the list. The null check skips the notify while no adapter exists yet.
     */
    private void assignRows() {
        rowCount = 0;
        autoSortRow = rowCount++;
        dividerRow = rowCount++;
        usersRow = rowCount++;
        groupsRow = rowCount++;
        channelsRow = rowCount++;
        botsRow = rowCount++;
        adminsRow = rowCount++;
        favoritesRow = rowCount++;
        lastDividerRow = rowCount++;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onFragmentCreate() {
        // Rows are assigned before returning, so the positions are ready when the list first asks
        // for its count.
        assignRows();
        return super.onFragmentCreate();
    }

    @Override
    public boolean onBackPressed() {
        // Reassigning produces the same positions and, once the adapter exists, triggers a full
        // notifyDataSetChanged before leaving.
        assignRows();
        return super.onBackPressed();
    }

    @Override
    public View onCreateView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setTitle(LocaleController.getString("ChatSorting", R.string.ChatSorting));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only menu id -1 is handled here, and it closes the fragment.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(Theme.getColor("windowBackgroundGray"));

        listView = new RecyclerListView(context);
        ((DefaultItemAnimator)listView.getItemAnimator()).setDelayAnimations(false);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        adapter = new ChatSortingAdapter(context);
        listView.setAdapter(adapter);
        // Each switch branch toggles its setting and then sets the check state directly on the
        // tapped view rather than rebinding. The instanceof guard leaves any view that is not a
        // TextCheckCell untouched. Positions 1 and 8, the dividers, match no branch.
        listView.setOnItemClickListener((view, position) -> {
            if (position == autoSortRow) {
                ChatSortingSettings.toggleAutoSorting();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.autoSorting);
                }
                // Only the auto-sort row is rebound, because its background colour depends on its
                // state; the other rows only change their check mark.
                adapter.notifyItemChanged(autoSortRow);
            } else if (position == usersRow) {
                ChatSortingSettings.toggleUsers();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.users);
                }
            } else if (position == groupsRow) {
                ChatSortingSettings.toggleGroups();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.groups);
                }
            } else if (position == channelsRow) {
                ChatSortingSettings.toggleChannels();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.channels);
                }
            } else if (position == botsRow) {
                ChatSortingSettings.toggleBots();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.bots);
                }
            } else if (position == adminsRow) {
                ChatSortingSettings.toggleAdmins();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.admins);
                }
            } else if (position == favoritesRow) {
                ChatSortingSettings.toggleFavorites();
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(ChatSortingSettings.favorites);
                }
            }
            // This runs after every tap, including taps on divider rows, so listeners of
            // dialogFiltersUpdated may be notified even when nothing changed.
            getNotificationCenter().postNotificationName(NotificationCenter.dialogFiltersUpdated);
        });

        return fragmentView;
    }

    /**
     * Builds switch and shadow cells for the rows defined by assignRows, and reads the current
     * flags each time a row is bound.
     */
    private class ChatSortingAdapter extends RecyclerListView.SelectionAdapter {

        private Context context;

        public ChatSortingAdapter(Context context) {
            this.context = context;
        }

        /**
         * Holders whose view type is 1 are reported as the divider type.
         */
        @Override
        public boolean isDividerViewType(RecyclerView.ViewHolder holder) {
            return holder.getItemViewType() == 1;
        }

        @Override
        public int getItemCount() {
            return rowCount;
        }

        @Override
        public int getItemViewType(int position) {
            // The seven switch rows map to type 0 (TextCheckCell). Every other position, here 1
            // and 8, maps to type 2, the shadow cell.
            if (position == autoSortRow || position == usersRow || position == groupsRow || position == channelsRow || position == botsRow || position == adminsRow || position == favoritesRow) {
                return 0;
            }
            return 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case 0: {
                    TextCheckCell textCell = (TextCheckCell) holder.itemView;
                    // Besides its check state, the auto-sort row gets a check ripple and a
                    // background of windowBackgroundChecked or windowBackgroundUnchecked, and the
                    // chosen key is also kept as the view tag. For example, with autoSorting true,
                    // both the tag and the colour use windowBackgroundChecked.
                    if (position == autoSortRow) {
                        textCell.setDrawCheckRipple(true);
                        textCell.setTextAndCheck("Auto-sorting chats", ChatSortingSettings.autoSorting, false);
                        textCell.setTag(ChatSortingSettings.autoSorting ? "windowBackgroundChecked" : "windowBackgroundUnchecked");
                        textCell.setBackgroundColor(Theme.getColor(ChatSortingSettings.autoSorting ? "windowBackgroundChecked" : "windowBackgroundUnchecked"));
                    }
                    if (position == usersRow) {
                        textCell.setTextAndCheck(
                                LocaleController.getString("Users", R.string.Users), ChatSortingSettings.users, true);
                    }
                    if (position == groupsRow) {
                        textCell.setTextAndCheck(
                                LocaleController.getString("Groups", R.string.Groups), ChatSortingSettings.groups, true);
                    }
                    if (position == channelsRow) {
                        textCell.setTextAndCheck(
                                LocaleController.getString("Channels", R.string.Channels), ChatSortingSettings.channels, true);
                    }
                    if (position == botsRow) {
                        textCell.setTextAndCheck(
                                LocaleController.getString("Bots", R.string.Bots), ChatSortingSettings.bots, true);
                    }
                    if (position == adminsRow) {
                        textCell.setTextAndCheck(
                                LocaleController.getString("Admins", R.string.Admins), ChatSortingSettings.admins, true);
                    }
                    // Favorites, like the auto-sort row, passes false as the last argument, while
                    // the rows between them pass true.
                    if (position == favoritesRow) {
                        textCell.setTextAndCheck(
                                LocaleController.getString("Favorites", R.string.Favorites), ChatSortingSettings.favorites, false);
                    }
                    break;
                }
                case 3:
                    break;
                case 2:
                    // The divider at position 8 gets the bottom-edge shadow drawable. The divider
                    // at position 1 gets the plain one, because after assignRows dividerRow is 1
                    // and never -1.
                    if (position == lastDividerRow || dividerRow == -1) {
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider_bottom, "windowBackgroundGrayShadow"));
                    } else {
                        holder.itemView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                    }
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            final View view;
            // Switch and sorting cells get a white background, and shadow cells keep their own
            // drawable. The default label falls through to case 2, so any unknown view type also
            // becomes a shadow cell.
            switch (viewType) {
                case 0:
                    view = new TextCheckCell(context);
                    view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                    break;
                case 1:
                    view = new ChatSortingCell(context);
                    view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                    break;
                default:
                case 2:
                    view = new ShadowCell(context);
                    break;
            }
            // Every cell spans the full list width, and its height wraps its content.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);

        }
    }
}
