/*
 * Binds the send-notice screen's views into a SendNoticeActivity's fields and clears them again on
 * unbind, layered on the toolbar activity's binder. bind lets the base class bind its own views
 * and create the unbinder, then assigns this screen's nine fields, and the unbinder nulls the same
 * fields after the base unbind has run.
 */
package com.cyrotec.mutone.sendnotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity$$ViewBinder;

public class SendNoticeActivity$$ViewBinder<T extends SendNoticeActivity> extends BaseToolbarAppCompatActivity$$ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        // The cast holds only if the base bind returns the object built by createUnbinder, which
        // this class overrides to make a SendNoticeUnbinder.
        SendNoticeUnbinder unbinder = (SendNoticeUnbinder) super.bind(finder, target, source);
        // findRequiredView fails with a message naming the field when the id is absent from the
        // source, and castView fails the same way when the view is not of the field's type, so a
        // layout change shows up at bind time rather than later.
        target.ivUploadFile = finder.castView(finder.findRequiredView(source, R.id.image_upload, "field 'ivUploadFile'"), R.id.image_upload, "field 'ivUploadFile'");
        target.etNotice = finder.castView(finder.findRequiredView(source, R.id.edit_notice, "field 'etNotice'"), R.id.edit_notice, "field 'etNotice'");
        target.rlReceiver = finder.castView(finder.findRequiredView(source, R.id.receive_person, "field 'rlReceiver'"), R.id.receive_person, "field 'rlReceiver'");
        target.rlService = finder.castView(finder.findRequiredView(source, R.id.service_type, "field 'rlService'"), R.id.service_type, "field 'rlService'");
        target.tvReceiver = finder.castView(finder.findRequiredView(source, R.id.receicer, "field 'tvReceiver'"), R.id.receicer, "field 'tvReceiver'");
        target.tvServiceType = finder.castView(finder.findRequiredView(source, R.id.servicetype, "field 'tvServiceType'"), R.id.servicetype, "field 'tvServiceType'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_enclosure, "field 'recyclerView'"), R.id.rv_enclosure, "field 'recyclerView'");
        target.tvSendNotice = finder.castView(finder.findRequiredView(source, R.id.sendnotice, "field 'tvSendNotice'"), R.id.sendnotice, "field 'tvSendNotice'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        return unbinder;
    }

    protected static class SendNoticeUnbinder<T extends SendNoticeActivity> extends InnerUnbinder
    {

        protected SendNoticeUnbinder(T target)
        {
            super(target);
        }

        protected void unbindViews(T target)
        {
            // The base unbind runs first, then this screen's own fields are set to null so the
            // activity stops holding its views.
            super.unbind(target);

            target.ivUploadFile = null;
            target.etNotice = null;
            target.rlReceiver = null;
            target.rlService = null;
            target.tvReceiver = null;
            target.tvServiceType = null;
            target.recyclerView = null;
            target.tvSendNotice = null;
            target.tvTitle = null;
        }

        @Override
        protected void unbind(BaseToolbarAppCompatActivity target)
        {
            // The cast is unchecked; the target is the one this unbinder was created for in
            // createUnbinder.
            unbindViews((T)target);
        }
    }

    @Override
    protected SendNoticeUnbinder<T> createUnbinder(T target)
    {
        return new SendNoticeUnbinder<T>(target);
    }
}
