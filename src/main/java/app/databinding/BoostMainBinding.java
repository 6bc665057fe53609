/*
 * Holds the state a concrete binding needs to fill the device info screen. The seven InfoItem
 * variables are public fields read during binding, and the header and card bindings are fixed once
 * in the constructor and never reassigned. Callers go through the abstract setters, and each
 * concrete subclass decides how a new item reaches its card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the device info screen: a header plus seven included InfoRow cards, each paired with an
 * InfoItem variable.
 */
public abstract class BoostMainBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block.
   */
  public static final int noneId;

  /**
   * Each variable stays null until its matching setter runs, and the setters accept null.
   */
  public model.InfoItem ramInfo;

  public model.InfoItem cacheInfo;

  public model.InfoItem cpuInfo;

  public model.InfoItem batteryInfo;

  public model.InfoItem notificationInfo;

  public model.InfoItem appInfo;

  public model.InfoItem storageInfo;

  @NonNull
  public final BackButtonBaseBinding headerInclude;

  /**
   * Each card is an InfoRowBinding, so it has its own title view, value view and setInfo.
   */
  @NonNull
  public final InfoRowBinding ramCard;

  @NonNull
  public final InfoRowBinding cacheCard;

  @NonNull
  public final InfoRowBinding cpuCard;

  @NonNull
  public final InfoRowBinding batteryCard;

  @NonNull
  public final InfoRowBinding notificationCard;

  @NonNull
  public final InfoRowBinding appCard;

  @NonNull
  public final InfoRowBinding storageCard;

  static {
    noneId = 0;
  }

  public BoostMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonBaseBinding headerInclude, InfoRowBinding ramCard, InfoRowBinding cacheCard,
      InfoRowBinding cpuCard, InfoRowBinding batteryCard, InfoRowBinding notificationCard,
      InfoRowBinding appCard, InfoRowBinding storageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.ramCard = ramCard;
    this.cacheCard = cacheCard;
    this.cpuCard = cpuCard;
    this.batteryCard = batteryCard;
    this.notificationCard = notificationCard;
    this.appCard = appCard;
    this.storageCard = storageCard;
  }

  /**
   * Null is allowed by the annotation on every setter, so implementations must handle a missing
   * item.
   */
  public abstract void setRamInfo(@Nullable model.InfoItem ramInfo);

  public abstract void setCacheInfo(@Nullable model.InfoItem cacheInfo);

  public abstract void setCpuInfo(@Nullable model.InfoItem cpuInfo);

  public abstract void setBatteryInfo(@Nullable model.InfoItem batteryInfo);

  public abstract void setNotificationInfo(@Nullable model.InfoItem notificationInfo);

  public abstract void setAppInfo(@Nullable model.InfoItem appInfo);

  public abstract void setStorageInfo(@Nullable model.InfoItem storageInfo);
}
