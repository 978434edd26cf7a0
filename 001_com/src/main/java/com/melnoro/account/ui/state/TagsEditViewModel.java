/*
 * Holds the form state for adding or editing a tag: name and remark text, a colour string, the tag
 * list and a list of deleted tags, plus name and type events. tagsRequest is the persistence
 * helper. tagPersistenceHelper, dataList and tags are extra names for existing objects, not new
 * ones.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import com.melnoro.account.data.entity.TagCategory;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;

import market.AppStoreNavigator;

import account.points.TagPersistenceHelper;

import app.data.query.ColorResolver;

public class TagsEditViewModel extends ViewModel {
  public final TagPersistenceHelper tagsRequest = new TagPersistenceHelper();

  public final AppStoreNavigator adapter = new AppStoreNavigator(13);
  public final MutableLiveData tagNameEvent = new MutableLiveData<>();
  public final MutableLiveData tagTypeEvent = new MutableLiveData<>();
  public final ObservableField nameText = new ObservableField<>("");
  public final ObservableField remarkText = new ObservableField<>("");
  /**
   * Starts as the colorPrimary int returned by ColorResolver.getColor, formatted by
   * ColorUtils.int2ArgbString into a '#'-prefixed hex ARGB string, so observers receive text
   * rather than an int.
   */
  public final MutableLiveData colorValue =
      new MutableLiveData<>(
          com.blankj.utilcode.util.ColorUtils.int2ArgbString(
              ColorResolver.getColor(
                  com.blankj.utilcode.util.Utils.getApp(), R.color.colorPrimary)
          ));
  public final ObservableArrayList tagList = new ObservableArrayList<>();
  /** The tag's categories list, as the observers and tasks name it. */
  public final ObservableArrayList dataList = tagList;
  /**
   * This is the same object as tagList, so an add or remove made through either name is seen by
   * every observer of the list.
   */
  public final ObservableArrayList tags = tagList;
  public final TagPersistenceHelper tagPersistenceHelper = tagsRequest;
  /**
   * deletedTags is a separate list that starts empty.
   */
  public final ObservableArrayList deletedTags = new ObservableArrayList<>();
  /** The category the tag belongs to. */
  public final MutableLiveData<TagCategory> tagCategory = new MutableLiveData<>();
  /** The tag being edited; null when adding one. */
  public final MutableLiveData tagVo = new MutableLiveData<>();

  public TagsEditViewModel() {
    new MutableLiveData<>();
  }
}
