package app.injection;

import app.components.InjectionComponent;
import app.viewmodelfactory.ViewModelFactories;

/**
 * Entry points of the view model component.
 */
public abstract class ViewModelComponentBase implements ViewModelFactories.ViewModelMapEntryPoint, InjectionComponent {}
